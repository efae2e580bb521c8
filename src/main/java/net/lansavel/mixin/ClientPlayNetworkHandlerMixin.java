package net.lansavel.mixin;

import net.minecraft.class_2635;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.lansavel.Main;
import net.lansavel.SimpleScheduler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {
	@Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/hud/InGameHud;addChatMessage(Lnet/minecraft/network/MessageType;Lnet/minecraft/text/Text;)V"), method = "onChatMessage(Lnet/minecraft/client/network/packet/ChatMessageS2CPacket;)V", cancellable = true)
	private void onChatMessage(class_2635 packet, CallbackInfo ci) {
		if (Main.config.canRespond) {
			// Lowercasing and stripping the section-sign formatting codes lets stored lowercase
			// triggers match coloured text.
			String message = String.format("MESSAGE: \"%s\"", packet.method_11388().method_10863()).toLowerCase().replaceAll("\u00a7[a-zA-Z0-9]", "");
			// ignore messages containing the player's own name
			if (!message.contains(class_310.method_1551().field_1724.method_5477().method_10851().toLowerCase().replaceAll("\u00a7[a-zA-Z0-9]", ""))) {
				// Every matching trigger responds, because canRespond is checked only once before
				// the loop.
				Main.config.map.forEach((trigger, action) -> {
					if (message.contains(trigger)) {
						Main.config.canRespond = false;
						// The +1 ensures a cooldown of 0 still reschedules and re-enables
						// responses. A delay of 0 would never fire.
						SimpleScheduler.schedule(Main.config.cooldown + 1, () -> Main.config.canRespond = true);
						class_310.method_1551().field_1724.method_3142(action);
					}
				});
			}
		}
	}
}
