/*
 * Carries one entity's tax state (remaining time, maximum time, amount and aggravated flag) to the
 * client, where Handler copies it onto that entity's tax capability. The serialization methods fix
 * the wire layout: int, boolean, int, int, int. fromBytes reads in exactly the order toBytes
 * writes, so reordering either one alone shifts every later field.
 */
package com.renravex.deathntaxes.network;

import com.renravex.deathntaxes.capability.CapabilityTax;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class DatPacketTax implements IMessage {

	private int entityId;
	private boolean aggravated;
	private int max;
	private int current;
	private int amount;

	/**
	 * The channel builds an empty instance with this no-argument constructor before fromBytes
	 * fills it, so it must stay.
	 */
	public DatPacketTax() {
	}

	public DatPacketTax(int entityId, boolean aggravated, int max, int current, int amount) {
		this.entityId = entityId;
		this.aggravated = aggravated;
		this.max = max;
		this.current = current;
		this.amount = amount;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		entityId = buf.readInt();
		aggravated = buf.readBoolean();
		max = buf.readInt();
		current = buf.readInt();
		amount = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		buf.writeBoolean(aggravated);
		buf.writeInt(max);
		buf.writeInt(current);
		buf.writeInt(amount);
	}

	public static class Handler implements IMessageHandler<DatPacketTax, IMessage> {

		@Override
		public IMessage onMessage(DatPacketTax message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				// The entity id is resolved in the client world, and the entity may be absent
				// there, so null is checked before use.
				Entity player = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);

				if (player != null && player.hasCapability(CapabilityTax.TAX_CAP, null)) {

					CapabilityTax.ICapabilityTax tax = player.getCapability(CapabilityTax.TAX_CAP, null);

					// updates tax data as required

					tax.setTaxTime(message.current);
					tax.setTaxAmount(message.amount);
					tax.setAggravated(message.aggravated);
					tax.setMaxTime(message.max);

				}
			});

			// Returning null sends no reply message.
			return null;
		}
	}
}
