// Stand-in, not the real Bukkit API.
package org.bukkit.event;

public class Event {

	private Object subject;
	/**
	 * Every event is cancellable here; Bukkit offers this only through Cancellable.
	 */
	private boolean cancelled;

	// Set by the server: the player, entity or projectile it is about
	public Event about(Object subject) {
		this.subject = subject;
		return this;
	}

	protected Object getSubject() {
		return subject;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
