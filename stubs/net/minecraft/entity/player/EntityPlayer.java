// Stand-in for the game's player: an inventory and the chat lines it was sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;

public class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final List<IChatComponent> receivedChat = new ArrayList<IChatComponent>();

	/**
	 * Only records the message, which the game shows to the player.
	 */
	public void func_146105_b(IChatComponent message) {
		receivedChat.add(message);
	}
}
