// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String modid();

    @Retention(RetentionPolicy.RUNTIME) @interface Name { String value(); }
    /**
     * Not runtime-visible here, unlike Forge.
     */
    @interface Comment { String value(); }
    @interface RequiresMcRestart {}
    enum Type { INSTANCE }
}
