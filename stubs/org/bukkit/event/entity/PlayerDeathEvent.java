// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

/**
 * Holds only the message, unlike Bukkit's event.
 */
public class PlayerDeathEvent {
	private String message;

	public PlayerDeathEvent(String message) {
		this.message = message;
	}

	public String getDeathMessage() {
		return message;
	}

	public void setDeathMessage(String message) {
		this.message = message;
	}
}
