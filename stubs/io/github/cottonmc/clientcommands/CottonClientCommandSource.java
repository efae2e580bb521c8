// Cotton Client Commands stand-in: prints feedback as a line.
package io.github.cottonmc.clientcommands;

import net.minecraft.class_2561;

public class CottonClientCommandSource {
    public void sendFeedback(class_2561 text) { System.out.println(text.method_10863()); }
}
