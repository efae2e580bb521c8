// Brigadier stand-in: takes an argument's words and parses them.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    default String take(String rest) { return rest.split(" ", 2)[0]; }
    T parse(String words);
}
