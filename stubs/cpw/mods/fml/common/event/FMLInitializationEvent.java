// Stand-in for FML's initialization event, handed to the mod after pre-initialization.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
