// Stand-in for Minecraft's ServerPlayer (not the game): keeps, and prints, the messages sent to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final List<Component> messages = new ArrayList<>();

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    public void sendSystemMessage(Component message) {
        messages.add(message);
        System.out.println("[to " + getName().getString() + "] " + message.getString());
    }

    public List<Component> getMessages() { return messages; }
}
