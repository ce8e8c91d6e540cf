// Stand-in for Forge's RegistryBuilder: the settings of a new registry (none here).
package net.minecraftforge.registries;

public class RegistryBuilder<T> {
}
