// Fabric API stand-in: runs once per client tick.
package net.fabricmc.fabric.api.event.client;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public interface ClientTickCallback {
    Event<ClientTickCallback> EVENT = new Event<>(listeners -> client -> listeners.forEach(listener -> listener.tick(client)));
    void tick(class_310 client);
}
