/*
 * Builds and animates a client-side entity model: a flat 56 by 58 plate with four three-segment
 * tentacles, three eyes with pupils, three floating panels and a layered swirl behind it, all hung
 * as descendants of one root part. The constructor builds the part tree once. Each child's pivot
 * is placed relative to its parent, so moving or turning a parent carries its whole subtree. The
 * animation method rewrites pivots and angles from age, head turn and the viewer's position. The
 * render method then draws the root, which draws every descendant with those stored values.
 */
package com.renravex.deathntaxes.entities.Model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client only, since the animation reads the render view entity from the client game instance.
 */
@SideOnly(Side.CLIENT)
public class ModelAuditor extends ModelBase {
	/**
	 * Root part with its pivot at y -5, z -8; every other part hangs below it, so rendering this
	 * one part draws the whole model.
	 */
	private final ModelRenderer main;
	/**
	 * Each tentacle is a chain of three parts: the unnumbered one on main, the 2 on it and the 3
	 * on the 2.
	 */
	private final ModelRenderer tentacle_lu;
	private final ModelRenderer tentacle_lu2;
	private final ModelRenderer tentacle_lu3;
	private final ModelRenderer tentacle_ld;
	private final ModelRenderer tentacle_ld2;
	private final ModelRenderer tentacle_ld3;
	private final ModelRenderer tentacle_rd;
	private final ModelRenderer tentacle_rd2;
	private final ModelRenderer tentacle_rd3;
	private final ModelRenderer tentacle_ru;
	private final ModelRenderer tentacle_ru2;
	private final ModelRenderer tentacle_ru3;
	private final ModelRenderer eye2;
	private final ModelRenderer pupil2;
	private final ModelRenderer eye3;
	private final ModelRenderer pupil3;
	private final ModelRenderer eye1;
	private final ModelRenderer pupil1;
	private final ModelRenderer floaty1;
	private final ModelRenderer floaty2;
	private final ModelRenderer floaty3;
	/**
	 * Empty pivot 5 units behind the plate that groups the three discs and the cloud under one
	 * origin.
	 */
	private final ModelRenderer blackhole;
	private final ModelRenderer big;
	private final ModelRenderer smol;
	private final ModelRenderer med;
	private final ModelRenderer cloud;
	private final ModelRenderer bone;
	private final ModelRenderer bone2;

	public ModelAuditor() {
		// Texture offsets of every box below are read against a 256 by 256 sheet.
		field_78090_t = 256;
		field_78089_u = 256;

		main = new ModelRenderer(this);
		main.func_78793_a(0.0F, -5.0F, -8.0F);
		// Depth 0 makes the plate a flat card spanning x -28 to 28 and y -29 to 29 in main's
		// space.
		main.field_78804_l.add(new ModelBox(main, 3, 175, -28.0F, -29.0F, 0.0F, 56, 58, 0, 0.0F, false));

		tentacle_lu = new ModelRenderer(this);
		tentacle_lu.func_78793_a(14.0F, -11.0F, 0.0F);
		main.func_78792_a(tentacle_lu);
		// The box runs 17 units along negative z from the pivot, and the next segment's pivot sits
		// at z -17, so the chain joins tip to root.
		tentacle_lu.field_78804_l.add(new ModelBox(tentacle_lu, 108, 108, -3.0F, -3.0F, -17.0F, 6, 6, 17, 0.0F, false));

		tentacle_lu2 = new ModelRenderer(this);
		tentacle_lu2.func_78793_a(0.0F, 0.0F, -17.0F);
		tentacle_lu.func_78792_a(tentacle_lu2);
		// Inflating by 0.05 keeps this box's faces from lying exactly on those of the identical
		// segment it touches.
		tentacle_lu2.field_78804_l.add(new ModelBox(tentacle_lu2, 96, 27, -3.0F, -3.0F, -21.0F, 6, 6, 21, 0.05F, false));

		tentacle_lu3 = new ModelRenderer(this);
		tentacle_lu3.func_78793_a(0.0F, 0.0F, -21.0F);
		tentacle_lu2.func_78792_a(tentacle_lu3);
		tentacle_lu3.field_78804_l.add(new ModelBox(tentacle_lu3, 96, 27, -3.0F, -3.0F, -21.0F, 6, 6, 21, 0.0F, false));
		// The tip cap spans z -23 to -21 and is 8 tall against the segment's 6, so it sticks out 2
		// units below.
		tentacle_lu3.field_78804_l.add(new ModelBox(tentacle_lu3, 92, 118, -3.0F, -3.0F, -23.0F, 6, 8, 2, 0.0F, false));

		// Same three-segment chain as tentacle_lu, attached at another point on the plate.
		tentacle_ld = new ModelRenderer(this);
		tentacle_ld.func_78793_a(17.0F, 13.0F, 0.0F);
		main.func_78792_a(tentacle_ld);
		tentacle_ld.field_78804_l.add(new ModelBox(tentacle_ld, 108, 108, -3.0F, -3.0F, -17.0F, 6, 6, 17, 0.0F, false));

		tentacle_ld2 = new ModelRenderer(this);
		tentacle_ld2.func_78793_a(0.0F, 0.0F, -17.0F);
		tentacle_ld.func_78792_a(tentacle_ld2);
		tentacle_ld2.field_78804_l.add(new ModelBox(tentacle_ld2, 96, 27, -3.0F, -3.0F, -21.0F, 6, 6, 21, 0.05F, false));

		tentacle_ld3 = new ModelRenderer(this);
		tentacle_ld3.func_78793_a(0.0F, 0.0F, -21.0F);
		tentacle_ld2.func_78792_a(tentacle_ld3);
		tentacle_ld3.field_78804_l.add(new ModelBox(tentacle_ld3, 96, 27, -3.0F, -3.0F, -21.0F, 6, 6, 21, 0.0F, false));
		tentacle_ld3.field_78804_l.add(new ModelBox(tentacle_ld3, 92, 118, -3.0F, -3.0F, -23.0F, 6, 8, 2, 0.0F, false));

		tentacle_rd = new ModelRenderer(this);
		tentacle_rd.func_78793_a(-12.0F, 8.0F, 0.0F);
		main.func_78792_a(tentacle_rd);
		tentacle_rd.field_78804_l.add(new ModelBox(tentacle_rd, 108, 108, -3.0F, -3.0F, -17.0F, 6, 6, 17, 0.0F, false));

		tentacle_rd2 = new ModelRenderer(this);
		tentacle_rd2.func_78793_a(0.0F, 0.0F, -17.0F);
		tentacle_rd.func_78792_a(tentacle_rd2);
		tentacle_rd2.field_78804_l.add(new ModelBox(tentacle_rd2, 96, 27, -3.0F, -3.0F, -21.0F, 6, 6, 21, 0.05F, false));

		tentacle_rd3 = new ModelRenderer(this);
		tentacle_rd3.func_78793_a(0.0F, 0.0F, -21.0F);
		tentacle_rd2.func_78792_a(tentacle_rd3);
		tentacle_rd3.field_78804_l.add(new ModelBox(tentacle_rd3, 96, 27, -3.0F, -3.0F, -21.0F, 6, 6, 21, 0.0F, false));
		tentacle_rd3.field_78804_l.add(new ModelBox(tentacle_rd3, 92, 118, -3.0F, -3.0F, -23.0F, 6, 8, 2, 0.0F, false));

		tentacle_ru = new ModelRenderer(this);
		tentacle_ru.func_78793_a(-13.0F, -16.0F, 0.0F);
		main.func_78792_a(tentacle_ru);
		tentacle_ru.field_78804_l.add(new ModelBox(tentacle_ru, 108, 108, -3.0F, -3.0F, -17.0F, 6, 6, 17, 0.0F, false));

		tentacle_ru2 = new ModelRenderer(this);
		tentacle_ru2.func_78793_a(0.0F, 0.0F, -17.0F);
		tentacle_ru.func_78792_a(tentacle_ru2);
		tentacle_ru2.field_78804_l.add(new ModelBox(tentacle_ru2, 96, 27, -3.0F, -3.0F, -21.0F, 6, 6, 21, 0.05F, false));

		tentacle_ru3 = new ModelRenderer(this);
		tentacle_ru3.func_78793_a(0.0F, 0.0F, -21.0F);
		tentacle_ru2.func_78792_a(tentacle_ru3);
		tentacle_ru3.field_78804_l.add(new ModelBox(tentacle_ru3, 96, 27, -3.0F, -3.0F, -21.0F, 6, 6, 21, 0.0F, false));
		tentacle_ru3.field_78804_l.add(new ModelBox(tentacle_ru3, 92, 118, -3.0F, -3.0F, -23.0F, 6, 8, 2, 0.0F, false));

		eye2 = new ModelRenderer(this);
		eye2.func_78793_a(-3.0F, 3.0F, 1.0F);
		main.func_78792_a(eye2);
		// The eye box spans x -4 to 1 around its pivot; the pupil pivot's x is overwritten each
		// frame to stay inside that span.
		eye2.field_78804_l.add(new ModelBox(eye2, 0, 0, -4.0F, -2.0F, -1.1F, 5, 2, 1, 0.0F, false));

		pupil2 = new ModelRenderer(this);
		pupil2.func_78793_a(-3.5F, -1.0F, -1.1F);
		eye2.func_78792_a(pupil2);
		pupil2.field_78804_l.add(new ModelBox(pupil2, 3, 12, -0.5F, -1.0F, -0.1F, 1, 2, 0, 0.0F, false));

		eye3 = new ModelRenderer(this);
		eye3.func_78793_a(11.0F, 0.0F, 1.0F);
		main.func_78792_a(eye3);
		eye3.field_78804_l.add(new ModelBox(eye3, 0, 0, -4.0F, -2.0F, -1.1F, 5, 2, 1, 0.0F, false));

		pupil3 = new ModelRenderer(this);
		pupil3.func_78793_a(-3.5F, -1.0F, -1.0F);
		eye3.func_78792_a(pupil3);
		pupil3.field_78804_l.add(new ModelBox(pupil3, 3, 12, -0.5F, -1.0F, -0.2F, 1, 2, 0, 0.0F, false));

		eye1 = new ModelRenderer(this);
		eye1.func_78793_a(0.0F, -7.0F, 1.0F);
		main.func_78792_a(eye1);
		// Only this eye has a mirrored texture.
		eye1.field_78804_l.add(new ModelBox(eye1, 0, 0, -4.0F, -2.0F, -1.1F, 5, 2, 1, 0.0F, true));

		pupil1 = new ModelRenderer(this);
		pupil1.func_78793_a(-3.5F, -1.0F, -1.1F);
		eye1.func_78792_a(pupil1);
		pupil1.field_78804_l.add(new ModelBox(pupil1, 3, 12, -0.5F, -1.0F, -0.1F, 1, 2, 0, 0.0F, false));

		floaty1 = new ModelRenderer(this);
		floaty1.func_78793_a(12.0F, -29.0F, -3.0F);
		main.func_78792_a(floaty1);
		// 0.2618 rad tilts this panel about 15 degrees around z.
		setRotationAngle(floaty1, 0.0F, 0.0F, 0.2618F);
		floaty1.field_78804_l.add(new ModelBox(floaty1, 8, 92, -6.0F, -8.0F, 0.0F, 12, 16, 0, 0.0F, false));

		floaty2 = new ModelRenderer(this);
		floaty2.func_78793_a(28.0F, 0.0F, -3.0F);
		main.func_78792_a(floaty2);
		floaty2.field_78804_l.add(new ModelBox(floaty2, 4, 114, -8.0F, -2.0F, 0.0F, 14, 10, 0, 0.0F, false));

		floaty3 = new ModelRenderer(this);
		floaty3.func_78793_a(-18.0F, -3.0F, -3.0F);
		main.func_78792_a(floaty3);
		floaty3.field_78804_l.add(new ModelBox(floaty3, 4, 114, -8.0F, -2.0F, 0.0F, 14, 10, 0, 0.0F, true));

		blackhole = new ModelRenderer(this);
		blackhole.func_78793_a(0.0F, 0.0F, 5.0F);
		main.func_78792_a(blackhole);


		big = new ModelRenderer(this);
		big.func_78793_a(0.0F, 0.0F, 0.0F);
		blackhole.func_78792_a(big);
		big.field_78804_l.add(new ModelBox(big, 176, 83, -20.0F, -20.0F, 0.0F, 40, 40, 0, 0.0F, false));

		smol = new ModelRenderer(this);
		// The z of 8 here, and of 4 for med, lasts only until the first animation call, which
		// rewrites x and z for smol, med and big.
		smol.func_78793_a(0.0F, 0.0F, 8.0F);
		blackhole.func_78792_a(smol);
		smol.field_78804_l.add(new ModelBox(smol, 176, 124, -10.0F, -10.0F, 0.0F, 20, 20, 0, 0.0F, false));

		med = new ModelRenderer(this);
		med.func_78793_a(0.0F, 0.0F, 4.0F);
		blackhole.func_78792_a(med);
		med.field_78804_l.add(new ModelBox(med, 57, 14, -14.0F, -14.0F, 0.0F, 28, 28, 0, 0.0F, false));

		cloud = new ModelRenderer(this);
		cloud.func_78793_a(0.0F, 0.0F, 10.0F);
		blackhole.func_78792_a(cloud);
		// Two stacked boxes: a 44 by 46 slab 12 deep, then a 28 by 28 block from z 12 to 22 behind
		// it.
		cloud.field_78804_l.add(new ModelBox(cloud, 144, 198, -22.0F, -23.0F, 0.0F, 44, 46, 12, 0.0F, false));
		cloud.field_78804_l.add(new ModelBox(cloud, 180, 160, -14.0F, -14.0F, 12.0F, 28, 28, 10, 0.0F, false));

		bone = new ModelRenderer(this);
		bone.func_78793_a(23.0F, -12.0F, 8.0F);
		cloud.func_78792_a(bone);
		// -0.7854 rad is minus 45 degrees. bone2 uses the opposite angle, pivot x and box x with a
		// mirrored texture, so the zero-width pair are symmetric cards 80 tall and 36 deep.
		setRotationAngle(bone, 0.0F, 0.0F, -0.7854F);
		bone.field_78804_l.add(new ModelBox(bone, 184, -36, -24.0F, -50.0F, -15.0F, 0, 80, 36, 0.0F, false));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(-23.0F, -12.0F, 8.0F);
		cloud.func_78792_a(bone2);
		setRotationAngle(bone2, 0.0F, 0.0F, 0.7854F);
		bone2.field_78804_l.add(new ModelBox(bone2, 184, -36, 24.0F, -50.0F, -15.0F, 0, 80, 36, 0.0F, true));
	}


	/**
	 * Draws only the root and ignores the other arguments; the pose is whatever the animation
	 * method last stored in the parts.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		main.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angles, in radians, so any earlier angle on the part is lost.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

		// Head yaw and pitch arrive in degrees; put on main in radians, they turn the whole model,
		// so a yaw of 90 becomes about 1.571.
		main.field_78796_g = netHeadYaw * ((float)Math.PI/180F);
		main.field_78795_f = headPitch * ((float)Math.PI/180F);

		// Spin grows without bound with age: at 20 ticks smol has turned 6 rad, med -8 and big 10,
		// so med turns against the other two.
		smol.field_78808_h = ageInTicks * 0.3f;
		med.field_78808_h = -ageInTicks * 0.4f;
		big.field_78808_h = ageInTicks * 0.5f;

		// Sine for z and cosine for x share each argument, putting each disc on an x-z circle of
		// radius about 3.14. Periods are about 33 ticks for smol, 17 for med and 22 for big, and
		// med's minus signs reverse its direction.
		smol.field_78798_e = MathHelper.func_76126_a(ageInTicks * 0.4f * 0.15f * (float)Math.PI) * (float)Math.PI * 0.05f * 20;
		med.field_78798_e = -MathHelper.func_76126_a(ageInTicks * 0.8f * 0.15f * (float)Math.PI) * (float)Math.PI * 0.05f * 20;
		big.field_78798_e = MathHelper.func_76126_a(ageInTicks * 0.6f * 0.15f * (float)Math.PI) * (float)Math.PI * 0.05f * 20;
		smol.field_78800_c = MathHelper.func_76134_b(ageInTicks * 0.4f * 0.15f * (float)Math.PI) * (float)Math.PI * 0.05f * 20;
		med.field_78800_c = -MathHelper.func_76134_b(ageInTicks * 0.8f * 0.15f * (float)Math.PI) * (float)Math.PI * 0.05f * 20;
		big.field_78800_c = MathHelper.func_76134_b(ageInTicks * 0.6f * 0.15f * (float)Math.PI) * (float)Math.PI * 0.05f * 20;

		// Shift the pupils sideways depending on where the viewer stands relative to the entity's facing
		Entity viewEntity = Minecraft.func_71410_x().func_175606_aa();
		Vec3d viewPos = viewEntity.func_174824_e(0);
		Vec3d selfPos = entityIn.func_174824_e(0);
		Vec3d selfLook = entityIn.func_70676_i(0);
		// Dropping y keeps the test horizontal; looking up or down only shortens this vector, so
		// the dot product below stays within -1 to 1.
		selfLook = new Vec3d(selfLook.field_72450_a, 0, selfLook.field_72449_c);
		// Horizontal direction from viewer to entity, normalised, then turned a quarter turn about
		// the vertical axis to give a sideways axis. If both share x and z, normalising yields a
		// zero vector and d becomes 0.
		Vec3d selfToView = new Vec3d(selfPos.field_72450_a - viewPos.field_72450_a, 0, selfPos.field_72449_c - viewPos.field_72449_c).func_72432_b().func_178785_b((float)Math.PI/2);

		// d is 0 when the entity faces along the viewer line and nears plus or minus 1 as it turns
		// side-on, its sign telling which side.
		double d = selfLook.func_72430_b(selfToView);
		// Taking the square root of |d|, doubling it and keeping d's sign maps d to -2..2 and
		// lifts small values: d 0.25 gives 1 and d 0.04 gives 0.4.
		float dX = (MathHelper.func_76129_c((float)Math.abs(d)) * 2) * (float)Math.signum(d);

		// Subtracting 1.5 gives -3.5..0.5, the pupil-centre range inside the eye's -4..1. d of 0
		// gives -1.5, and d of -1 gives -3.5, the constructor value.
		pupil1.field_78800_c = dX - 1.5F;
		pupil2.field_78800_c = dX - 1.5F;
		pupil3.field_78800_c = dX - 1.5F;

		// Each panel bobs about its constructor y (-29, 0, -3). floaty1 moves about 0.35 units
		// over 20 ticks, floaty2 0.31 over about 33 and floaty3 0.33 over about 29, so they drift
		// out of step.
		floaty1.field_78797_d = -29 + MathHelper.func_76134_b(ageInTicks * 0.2f * 0.5f * (float)Math.PI) * (float)Math.PI * 0.056f * 2;
		floaty2.field_78797_d = MathHelper.func_76134_b(ageInTicks * 0.12f * 0.5f * (float)Math.PI) * (float)Math.PI * 0.05f * 2;
		floaty3.field_78797_d = -3 + MathHelper.func_76134_b(ageInTicks * 0.14f * 0.5f * (float)Math.PI) * (float)Math.PI * 0.053f * 2;
		// The cloud bobs about 0.31 units on a 33-tick cycle, carrying bone and bone2 with it.
		cloud.field_78797_d = MathHelper.func_76134_b(ageInTicks * 0.4f * 0.15f * (float)Math.PI) * (float)Math.PI * 0.05f * 2;

		// The root segments get fixed pitch and yaw on every call, which fans the tentacles out,
		// since the constructor gives them no angle.
		tentacle_rd.field_78795_f = (float) Math.toRadians(27.5F);
		tentacle_rd.field_78796_g = (float) Math.toRadians(17.5F);
		tentacle_ld.field_78795_f = (float) Math.toRadians(21F);
		tentacle_ld.field_78796_g = (float) Math.toRadians(-18F);
		tentacle_ru.field_78795_f = (float) Math.toRadians(30F);
		tentacle_ru.field_78796_g = (float) Math.toRadians(27F);
		tentacle_lu.field_78795_f = (float) Math.toRadians(8F);
		tentacle_lu.field_78796_g = (float) Math.toRadians(-35F);

		// Middle segments sway 0.1 rad around their base on a period of about 63 ticks; phases 1
		// to 4 keep the four tentacles out of step.
		tentacle_rd2.field_78795_f = (float) Math.toRadians(-30) + MathHelper.func_76134_b(ageInTicks * 0.1f + 2) * 0.1f;
		tentacle_ld2.field_78795_f = (float) Math.toRadians(-44) + MathHelper.func_76134_b(ageInTicks * 0.1f + 3) * 0.1f;
		tentacle_ru2.field_78795_f = (float) Math.toRadians(-45) + MathHelper.func_76134_b(ageInTicks * 0.1f + 1) * 0.1f;
		tentacle_lu2.field_78795_f = (float) Math.toRadians(-45) + MathHelper.func_76134_b(ageInTicks * 0.1f + 4) * 0.1f;

		// Tip segments sway 0.2 rad on about 42 ticks. As children, their angle adds to the middle
		// segment's, so the total bend is the sum of both waves.
		tentacle_rd3.field_78795_f = (float) Math.toRadians(-32) + MathHelper.func_76134_b(ageInTicks * 0.15f + 3) * 0.2f;
		tentacle_ld3.field_78795_f = (float) Math.toRadians(-22) + MathHelper.func_76134_b(ageInTicks * 0.15f + 4) * 0.2f;
		tentacle_ru3.field_78795_f = (float) Math.toRadians(-53) + MathHelper.func_76134_b(ageInTicks * 0.15f + 2) * 0.2f;
		tentacle_lu3.field_78795_f = (float) Math.toRadians(-51) + MathHelper.func_76134_b(ageInTicks * 0.15f + 1) * 0.2f;
	}
}
