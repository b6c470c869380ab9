// Stand-in for Minecraft Forge 47 (1.20.1).
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.function.Supplier;

public class DistExecutor {
    public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget) {
        // Always runs the client target, whatever the actual side.
        return clientTarget.get().get();
    }

    public interface SafeSupplier<T> extends Supplier<T>, Serializable {
    }
}
