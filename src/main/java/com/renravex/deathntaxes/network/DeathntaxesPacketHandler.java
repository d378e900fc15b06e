/*
 * Sets up the mod's single network channel and registers DatPacketTax on it for handling on the
 * client side. The static helpers pass a message to the channel's send modes. initMessages needs
 * to run before any of the helpers send a message.
 */
package com.renravex.deathntaxes.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class DeathntaxesPacketHandler {

	public static final SimpleNetworkWrapper WRAPPER = NetworkRegistry.INSTANCE.newSimpleChannel("deathntaxes");

	public static void initMessages()
	{
		// Ids come from this counter in call order, so any new message should be registered after
		// the existing one to keep current ids unchanged.
		int id = 0;

		WRAPPER.registerMessage(DatPacketTax.Handler.class, DatPacketTax.class, id++, Side.CLIENT);
	}

	public static void sendPacketToAllPlayers(IMessage message)
	{
		WRAPPER.sendToAll(message);
	}

	public static void sendToServer(IMessage message)
	{
		WRAPPER.sendToServer(message);
	}

	public static void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint targetPoint)
	{
		WRAPPER.sendToAllAround(message, targetPoint);
	}

	public static void SendTo(IMessage message, EntityPlayerMP player)
	{
		WRAPPER.sendTo(message, player);
	}
}
