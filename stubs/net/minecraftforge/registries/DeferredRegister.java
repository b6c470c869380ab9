// Stand-in for Minecraft Forge 47 (1.20.1).
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final ResourceLocation registryName;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean registered;

    private DeferredRegister(ResourceLocation registryName, String modid) {
        this.registryName = registryName;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ResourceLocation registryName, String modid) {
        return new DeferredRegister<>(registryName, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) object, sup);
        return object;
    }

    /**
     * The builder is ignored, though Forge uses it to create the registry.
     */
    public Supplier<IForgeRegistry<T>> makeRegistry(Supplier<RegistryBuilder<T>> sup) {
        if (registered) {
            throw new IllegalStateException("Cannot create a registry after the DeferredRegister has been registered: " + registryName);
        }
        return () -> ForgeRegistry.of(registryName);
    }

    public void register(IEventBus bus) {
        registered = true;
        bus.register(this);
    }

    /**
     * Runs on every RegisterEvent, unlike Forge, which fills only the registry the event names.
     */
    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        ForgeRegistry<T> registry = ForgeRegistry.of(registryName);
        entries.forEach((object, sup) -> {
            object.value = sup.get();
            registry.register(object.getId(), object.value);
        });
    }
}
