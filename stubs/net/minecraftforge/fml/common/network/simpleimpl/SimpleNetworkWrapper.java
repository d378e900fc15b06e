// Stand-in for Forge 1.12.2, not Forge. One client and one server share this JVM: a sent message is written, read back and handled on the other side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            // The discriminator is unused.
            handlers.put(side + type.getName(), (IMessageHandler<IMessage, ?>) handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void sendToAll(IMessage message) { deliver(message, Side.CLIENT); }
    /**
     * The player argument is ignored.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT); }
    /**
     * The target point is ignored.
     */
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) { deliver(message, Side.CLIENT); }
    public void sendToServer(IMessage message) { deliver(message, Side.SERVER); }

    private void deliver(IMessage message, Side side) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            // Handled synchronously and the reply is discarded; Forge sends a non-null reply back.
            handlers.get(side + message.getClass().getName()).onMessage(received, new MessageContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
