// Example host: loads the mod as Fabric, Mixin and Cotton do, then reads lines from standard input.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import io.github.cottonmc.clientcommands.ClientCommandPlugin;
import io.github.cottonmc.clientcommands.CottonClientCommandSource;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_2585;
import net.minecraft.class_2635;
import net.minecraft.class_310;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ExampleClient {
    private static final CommandDispatcher<CottonClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    private static final CottonClientCommandSource SOURCE = new CottonClientCommandSource();
    private static final Map<Method, Object> CHAT_HANDLERS = new HashMap<>();
    public static void main(String[] args) throws Exception {
        start();
        new BufferedReader(new InputStreamReader(System.in, "UTF-8")).lines().forEach(ExampleClient::handle);
    }
    private static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        for (JsonElement name : entrypoints.getAsJsonArray("cotton-client-commands")) ((ClientCommandPlugin) create(name.getAsString())).registerCommands(DISPATCHER);
        // Reads only the first mixin config, whereas Fabric loads every config the mod lists.
        JsonObject mixins = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        for (JsonElement name : mixins.getAsJsonArray("client")) {
            Object mixin = create(mixins.get("package").getAsString() + "." + name.getAsString());
            // Every @Inject method is later called directly for each chat line, whatever its
            // target or injection point, instead of being woven into a method as Mixin does.
            for (Method handler : mixin.getClass().getDeclaredMethods()) {
                if (handler.isAnnotationPresent(Inject.class)) { handler.setAccessible(true); CHAT_HANDLERS.put(handler, mixin); }
            }
        }
    }
    private static void handle(String line) {
        try {
            if (line.startsWith("/")) DISPATCHER.execute(line.substring(1), SOURCE);
            else if (line.startsWith("?")) System.out.println(String.join(" ", DISPATCHER.getCompletionSuggestions(line.substring(1), SOURCE).join().getList()));
            else if (line.startsWith("tick ")) for (int i = Integer.parseInt(line.substring(5)); i > 0; i--) ClientTickCallback.EVENT.invoker().tick(class_310.method_1551());
            else if (line.equals("leave")) class_310.method_1551().field_1724 = null;
            else for (Map.Entry<Method, Object> handler : CHAT_HANDLERS.entrySet()) handler.getKey().invoke(handler.getValue(), new class_2635(new class_2585(line)), new CallbackInfo(handler.getKey().getName(), true));
        } catch (Exception e) {
            System.out.println("Error: " + e.getMessage());
        }
    }
    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(ExampleClient.class.getResourceAsStream("/" + resource), "UTF-8")).getAsJsonObject();
    }
    private static Object create(String className) throws Exception { return Class.forName(className).getDeclaredConstructor().newInstance(); }
}
