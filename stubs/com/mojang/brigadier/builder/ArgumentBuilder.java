// Brigadier stand-in: a builder that is also a node of the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;
    protected SuggestionProvider<S> suggestions;
    public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }
    protected abstract String take(String rest, CommandContext<S> context);
    /**
     * Takes the first child that matches, without backtracking, whereas Brigadier tries every
     * child and keeps the best parse.
     */
    private ArgumentBuilder<S, ?> walk(String rest, CommandContext<S> context) {
        if (rest.isEmpty()) return this;
        for (ArgumentBuilder<S, ?> argument : arguments) {
            String words = argument.take(rest, context);
            if (words != null) return argument.walk(rest.substring(Math.min(rest.length(), words.length() + 1)), context);
        }
        throw new IllegalArgumentException("Unknown command at: " + rest);
    }
    public int execute(String input, CommandContext<S> context) {
        ArgumentBuilder<S, ?> node = walk(input, context);
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command.run(context);
    }
    public CompletableFuture<Suggestions> complete(String input, CommandContext<S> context) {
        // Suggests only from the first child with a provider, whereas Brigadier merges suggestions
        // from every child.
        int start = input.lastIndexOf(' ') + 1;
        for (ArgumentBuilder<S, ?> argument : walk(input.substring(0, Math.max(0, start - 1)), context).arguments) {
            if (argument.suggestions != null) return argument.suggestions.getSuggestions(context, new SuggestionsBuilder(input.substring(start)));
        }
        return Suggestions.empty();
    }
}
