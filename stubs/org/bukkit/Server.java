// Stand-in for the Bukkit API's Server and a Minecraft server, and the start (see README.md).
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, unlike Bukkit, where getPluginManager gives a separate
	 * PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin argument; Bukkit records the owning plugin for each listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, new File(args[0]));
		plugin.onEnable();
		List<String> operators = Arrays.asList(args).subList(1, args.length);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" +");
			String name = words[0], command = words[1].substring(1);
			CommandSender sender = name.equals("console") ? System.out::println : new Player() {
				public void sendMessage(String message) {
					System.out.println(name + ": " + message);
				}

				public boolean hasPermission(String permission) {
					return operators.contains(name);
				}
			};
			if (sender instanceof Player && command.equals("kill")) {
				PlayerDeathEvent event = new PlayerDeathEvent(name + " died");
				// Passes the death event to every @EventHandler method, whatever its parameter
				// type, unlike Bukkit, which dispatches by event type and priority.
				for (Listener listener : server.listeners)
					for (Method method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class))
							method.invoke(listener, event);
				if (event.getDeathMessage() != null)
					System.out.println(event.getDeathMessage());
			} else
				plugin.onCommand(sender, () -> command, command, Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
