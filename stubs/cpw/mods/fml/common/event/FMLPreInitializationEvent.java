// Stand-in for FML's pre-initialization event, handed to the mod first.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
