// Stand-in for Minecraft's Player: keeps the system messages sent to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class Player extends Entity {

    public final List<Component> messages = new ArrayList<>();

    /** sendSystemMessage */
    public void m_213846_(Component message) {
        messages.add(message);
    }
}
