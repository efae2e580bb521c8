// Brigadier stand-in: a node matched by its word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;
    /**
     * Public here, unlike Brigadier, whose constructor is protected.
     */
    public LiteralArgumentBuilder(String literal) { this.literal = literal; }
    @Override protected String take(String rest, CommandContext<S> context) { return (rest + " ").startsWith(literal + " ") ? literal : null; }
}
