/*
 * Lets players turn server death messages on or off with a /death command, storing the choice as
 * the "death" string in the plugin config. The command handler checks permissions, writes the
 * value and saves it; the death listener reads the same key on every player death. The setting
 * therefore takes effect at once and stays on disk.
 */
package me.mason.deaths;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	
	

    public void onEnable() {
        // Registering this class as a listener is what lets onDeath receive death events.
        getServer().getPluginManager().registerEvents(this, this);
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
 
    public void onDisable() {
    	
    }
    @SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
    {
    	// p is null for non-player senders, but that case is handled before p is used.
    	Player p = sender instanceof Player ? (Player)sender : null;
    	if(!(sender instanceof Player))
    	{
    		sender.sendMessage("Not available.");
    	}
    	else if(cmd.getName().equalsIgnoreCase("death"))
    	{
    		if(args.length == 0)
    		{
    			p.sendMessage(ChatColor.RED+"/death <on:off>");
    			return true;
    		}
    		else if(args.length == 2)
    		{
    			p.sendMessage(ChatColor.RED+"/death <on:off>");
    			return true;
    		}
    		else
    		{
    			if(args[0].equalsIgnoreCase("on"))
    			{
    				if(p.hasPermission("death.on"))
        			{
    					// A missing "death" key gives null here, so the check fails and enabling
    					// goes ahead.
    					if("on".equals(getConfig().getString("death")))
    					{
    						p.sendMessage(ChatColor.RED+"Death messages already enabled!");
    						return true;
    					}
    					getConfig().set("death", "on");
    					saveConfig();
        				p.sendMessage(ChatColor.GREEN+"Enabled death messages!");
        				return true;
        			}
        			else
        			{
        				p.sendMessage(ChatColor.RED+"No permission!");
        				return true;
        			}
    			}
    			else if(args[0].equalsIgnoreCase("off"))
    			{
    				if(p.hasPermission("death.off"))
        			{
    					if("off".equals(getConfig().getString("death")))
    					{
    						p.sendMessage(ChatColor.RED+"Death messages already disabled!");
    						return true;
    					}
    					getConfig().set("death", "off");
    					saveConfig();
        				p.sendMessage(ChatColor.RED+"Disabled death messages!");
        				return true;
        			}
        			else
        			{
        				p.sendMessage(ChatColor.RED+"No permission!");
        				return true;
        			}
    			}
    			else
    			{
    				p.sendMessage(ChatColor.RED+"Error!");
    				return true;
    			}
    		}
    	}
    	// Reached for console senders and for commands other than "death".
    	return false;
    }
    
    @SuppressWarnings("deprecation")
	@EventHandler
    public void onDeath(PlayerDeathEvent e)
    {
    	// Any other value, including a missing key, leaves the default message.
    	if("off".equals(getConfig().getString("death")))
    	{
    		e.setDeathMessage(null);
    	}
    }
}
