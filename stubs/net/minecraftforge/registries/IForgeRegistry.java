// Stand-in for Forge's IForgeRegistry: a registry that a mod made.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> extends Iterable<V> {
}
