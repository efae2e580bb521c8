// Brigadier stand-in: gives an argument's completions.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.CommandContext;

import java.util.concurrent.CompletableFuture;

public interface SuggestionProvider<S> {
    /**
     * Unlike Brigadier's, declares no CommandSyntaxException.
     */
    CompletableFuture<Suggestions> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder);
}
