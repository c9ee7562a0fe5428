// Stand-in for the Bukkit API: the plug-ins by name, and their listeners, which events call.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : new ArrayList<>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					// Handler exceptions escape here; Bukkit logs them and calls the other
					// handlers.
					method.invoke(listener, event);
				}
			}
		}
	}

	/** Enables the plug-in under its name. */
	public void enable(String name, Plugin plugin) {
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	/** Drops every listener, then reads each plug-in's config.yml and enables it again. */
	public void reload() {
		listeners.clear();
		for (Plugin plugin : plugins.values()) {
			plugin.reloadConfig();
			plugin.onEnable();
		}
	}
}
