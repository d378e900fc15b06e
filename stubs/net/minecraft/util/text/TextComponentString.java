// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private String text;

    public TextComponentString(String text) { this.text = text; }
    /**
     * Flattens siblings into text, unlike the game.
     */
    @Override public ITextComponent func_150257_a(ITextComponent sibling) { text += sibling.func_150260_c(); return this; }
    @Override public String func_150260_c() { return text; }
}
