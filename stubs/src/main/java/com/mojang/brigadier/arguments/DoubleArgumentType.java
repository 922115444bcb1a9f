// Stand-in for Brigadier's DoubleArgumentType, written from this mod's calls; not the real library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double minimum, maximum;

	private DoubleArgumentType(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType(-Double.MAX_VALUE, Double.MAX_VALUE);
	}

	public static DoubleArgumentType doubleArg(double min, double max) {
		return new DoubleArgumentType(min, max);
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	@Override
	public Double parse(StringReader reader) throws CommandSyntaxException {
		String word = reader.readWord();
		double value;
		try {
			// A number is read only from the characters 0-9, '.' and '-', so NaN and 5e1 are not.
			if (!word.matches("[0-9.-]+"))
				throw new NumberFormatException();
			value = Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected a number, found '" + word + "'");
		}
		// Brigadier puts the reader back to where the number began before throwing a range error;
		// this stub does not move the reader.
		if (value < minimum)
			throw new CommandSyntaxException("The number must not be less than " + minimum + ", found " + value);
		if (value > maximum)
			throw new CommandSyntaxException("The number must not be more than " + maximum + ", found " + value);
		return value;
	}

	@Override
	public String toString() {
		return "double";
	}
}
