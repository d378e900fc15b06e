// Stand-in for Minecraft 1.12.2, not the game. Rendering counts the boxes of this part and its children.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    private final ModelBase model;
    private final List<ModelRenderer> children = new ArrayList<>();
    public final List<ModelBox> field_78804_l = new ArrayList<>();
    public float field_78795_f, field_78796_g, field_78808_h, field_78800_c, field_78797_d, field_78798_e;

    public ModelRenderer(ModelBase model) { this.model = model; }
    public void func_78792_a(ModelRenderer child) { children.add(child); }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    /**
     * Ignores rotation, offset and the hidden or show flags that the game checks before drawing.
     */
    public void func_78785_a(float scale) {
        model.boxesDrawn += field_78804_l.size();
        for (ModelRenderer child : children) child.func_78785_a(scale);
    }
}
