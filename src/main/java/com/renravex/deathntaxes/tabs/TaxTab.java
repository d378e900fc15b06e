/*
 * Defines a creative-inventory tab under the given label, showing a fixed item as its icon.
 */
package com.renravex.deathntaxes.tabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class TaxTab extends CreativeTabs {

	public TaxTab(String label) {
		super(label);
	}

	@Override
	public ItemStack func_78016_d() { // getTabIconItem
		// A new stack is built on each call.
		return new ItemStack(Items.field_151061_bv);
	}

}
