// Brigadier stand-in: runs or completes typed commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;

import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
    /**
     * Bad input throws IllegalArgumentException here; Brigadier throws CommandSyntaxException.
     */
    public int execute(String input, S source) { return root.execute(input, new CommandContext<>(source)); }
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) { return root.complete(input, new CommandContext<>(source)); }
}
