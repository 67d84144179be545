// Stand-in for the Bukkit API: a plugin; config.yml holds "key: value" lines.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Properties;
import org.bukkit.Server;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private final Config config = new Config();

	public static class Config extends Properties {
		public Config options() {
			return this;
		}

		/**
		 * Ignores its flag, unlike Bukkit, where it controls whether defaults are copied.
		 */
		public void copyDefaults(boolean copy) {
		}

		public String getString(String path) {
			return getProperty(path);
		}

		public void set(String path, String value) {
			setProperty(path, value);
		}
	}

	public void init(Server server, File dataFolder) throws IOException {
		this.server = server;
		this.dataFolder = dataFolder;
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
			try (Reader in = new FileReader(file)) {
				config.load(in);
			}
	}

	public Server getServer() {
		return server;
	}

	public Config getConfig() {
		return config;
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try (PrintWriter out = new PrintWriter(new File(dataFolder, "config.yml"))) {
			config.forEach((key, value) -> out.println(key + ": " + value));
		} catch (IOException e) {
			// Throws on failure, unlike Bukkit's saveConfig, which logs the error.
			throw new UncheckedIOException(e);
		}
	}

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
