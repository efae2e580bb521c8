/*
 * Client entry point owning the one shared Config; it hooks SimpleScheduler into every client
 * tick, then loads saved triggers and cooldown from disk.
 */
package net.lansavel;

import java.io.IOException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;

public class Main implements ClientModInitializer {

    public static Config config = new Config();

    @Override
    public void onInitializeClient() {
        ClientTickCallback.EVENT.register(client -> SimpleScheduler.onTick());
        try {
            config.load();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
