/*
 * Registers four client-side chat commands that edit the shared Main.config triggers and cooldown,
 * or schedule a chat message. Trigger edits are written to disk through Config.save right away,
 * while a cooldown change stays in memory until a later save. Delays are converted from seconds to
 * client ticks and handed to SimpleScheduler, which Main advances each tick. Trigger names are
 * offered as tab completions through suggestedStrings.
 */
package net.lansavel;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import io.github.cottonmc.clientcommands.ArgumentBuilders;
import io.github.cottonmc.clientcommands.ClientCommandPlugin;
import io.github.cottonmc.clientcommands.CottonClientCommandSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_124;
import net.minecraft.class_2583;
import net.minecraft.class_2585;
import net.minecraft.class_310;

public class Commands implements ClientCommandPlugin {

    /**
     * Registers the bot commands.
     *
     * @param dispatcher The {@link CommandDispatcher} object that commands should be added to through {@link CommandDispatcher#register(LiteralArgumentBuilder)}.
     */
    @Override
    public void registerCommands(CommandDispatcher<CottonClientCommandSource> dispatcher) {
        dispatcher.register(ArgumentBuilders.literal("botAddTrigger")
                .then(ArgumentBuilders.argument("trigger", StringArgumentType.word())
                        .then(ArgumentBuilders.argument("response", StringArgumentType.greedyString()
                        ).executes(ctx -> {
                            // The key is lowercased so it can be found in incoming messages, which
                            // are lowercased before matching; the response is kept as typed.
                            // Adding an existing trigger replaces its response.
                            Main.config.map.put(StringArgumentType.getString(ctx, "trigger").toLowerCase(), StringArgumentType.getString(ctx, "response"));
                            try {
                                // Save failures are only printed, so the new trigger still takes
                                // effect for this session even if it was not written.
                                Main.config.save();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Feedback echoes the trigger as typed, not the lowercased key that
                            // was stored.
                            ctx.getSource().sendFeedback( new class_2585("Added trigger \"" + StringArgumentType.getString(ctx, "trigger") + "\" with response \"" + StringArgumentType.getString(ctx, "response") + "\"").method_10862(new class_2583().method_10977(class_124.field_1060)));
                            return 1;
                        }))));
        // Removing a trigger that does not exist leaves the map unchanged but still saves and
        // reports it as removed.
        dispatcher.register(ArgumentBuilders.literal("botRemoveTrigger")
                .then(ArgumentBuilders.argument("trigger", StringArgumentType.word()).suggests(suggestedStrings()).executes(ctx -> {
                    // triggers are stored lowercased
                    Main.config.map.remove(StringArgumentType.getString(ctx, "trigger").toLowerCase());
                    try {
                        Main.config.save();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ctx.getSource().sendFeedback( new class_2585("Trigger \"" + StringArgumentType.getString(ctx, "trigger") + "\" removed!").method_10862(new class_2583().method_10977(class_124.field_1060)));
                    return 1;
                })));
        // The new cooldown is not saved here; it reaches the file only when a trigger command next
        // calls save.
        dispatcher.register(ArgumentBuilders.literal("botCooldown").then(ArgumentBuilders.argument("cooldown time", IntegerArgumentType.integer()).executes(ctx -> {
            // Seconds become client ticks at 20 per second, e.g. 5 becomes 100. Setting canRespond
            // re-enables responses at once, ending any cooldown in progress.
            Main.config.cooldown = IntegerArgumentType.getInteger(ctx, "cooldown time") * 20;
            Main.config.canRespond = true;
            ctx.getSource().sendFeedback( new class_2585("Cooldown time set to \"" + IntegerArgumentType.getInteger(ctx,  "cooldown time") + "\" seconds.").method_10862(new class_2583().method_10977(class_124.field_1060)));
            return 1;
        })));
        dispatcher.register(ArgumentBuilders.literal("botSayInXSeconds").then(ArgumentBuilders.argument("seconds", IntegerArgumentType.integer()).then(ArgumentBuilders.argument("text", StringArgumentType.greedyString()).executes(ctx -> {
            // The int is widened to long before multiplying, so large second counts cannot
            // overflow. Math.max turns 0 or negative values into 1 tick: 3 seconds becomes 60
            // ticks, and -2 becomes 1. The text is sent only if a player exists when the delay
            // ends.
            SimpleScheduler.schedule(Math.max(1, (long) IntegerArgumentType.getInteger(ctx, "seconds") * 20), () -> { if (class_310.method_1551().field_1724 != null) class_310.method_1551().field_1724.method_3142(StringArgumentType.getString(ctx, "text")); });
            ctx.getSource().sendFeedback( new class_2585("Saying in " + IntegerArgumentType.getInteger(ctx, "seconds") + " seconds...").method_10862(new class_2583().method_10977(class_124.field_1060)));
            return 1;
        }))));
    }
    /**
     * A new provider reads the trigger keys on every request, so completions follow additions and
     * removals without re-registering.
     */
    public static SuggestionProvider<CottonClientCommandSource> suggestedStrings() {
        return (ctx, builder) -> suggestMatching(builder, new ArrayList<>(Main.config.map.keySet()));
    }

    private static CompletableFuture<Suggestions> suggestMatching(SuggestionsBuilder builder, List<String> commandSuggestions) {
        // Matching is case-insensitive: typing "He" suggests a stored "hello".
        String remaining = builder.getRemaining().toLowerCase(Locale.ROOT);
        // With no triggers, an empty result is returned without touching the builder.
        if (commandSuggestions.isEmpty()) {
            return Suggestions.empty();
        } else {
            for(String string : commandSuggestions) {
                if (string.toLowerCase(Locale.ROOT).startsWith(remaining)) {
                    builder.suggest(string);
                }
            }

            return builder.buildFuture();
        }
    }
}
