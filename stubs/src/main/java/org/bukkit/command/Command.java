// Stand-in for the Bukkit API: a command that plugin.yml lists.
package org.bukkit.command;

public class Command {
	private final String name;
	private CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it answers false, tells the sender the usage, as a server does. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done) {
			sender.sendMessage("/" + name);
		}
		return done;
	}
}
