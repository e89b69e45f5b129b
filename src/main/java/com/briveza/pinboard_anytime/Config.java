/*
 * Declares the mod's server config entries on one shared builder, each with a default and an
 * inclusive allowed range, and then freezes them into SPEC, which the mod constructor registers as
 * a SERVER config. Callers read each value with get() when it is needed rather than copying it
 * once. For example, SharedNotesData.addNote reads MAX_NOTES_ENDER_BOARD on every add, and the
 * login handler reads LOGIN_NOTIFY on every login.
 */
package com.briveza.pinboard_anytime;

import net.neoforged.neoforge.common.ModConfigSpec;

/** Server-side config, editable per-save in serverconfig/pinboard_anytime-server.toml. */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.IntValue MAX_NOTES_PER_BOARD = BUILDER
            .comment("Maximum number of notes a single (local) pinboard can hold.")
            .defineInRange("maxNotesPerBoard", 16, 1, 256);

    public static final ModConfigSpec.IntValue MAX_NOTES_ENDER_BOARD = BUILDER
            .comment("Maximum number of notes the server-wide ender pinboard pool can hold.")
            .defineInRange("maxNotesEnderBoard", 64, 1, 1024);

    /**
     * The minimum is 0 rather than 1, so that the value the comment calls unlimited can be stored.
     */
    public static final ModConfigSpec.IntValue MAX_NOTES_PER_PLAYER_ENDER = BUILDER
            .comment("Maximum notes one player may have on the ender pinboard at once (0 = unlimited).")
            .defineInRange("maxNotesPerPlayerEnder", 8, 0, 256);

    public static final ModConfigSpec.IntValue MAX_TITLE_LENGTH = BUILDER
            .comment("Maximum length of a note's title, in characters.")
            .defineInRange("maxTitleLength", 64, 1, 256);

    public static final ModConfigSpec.IntValue MAX_BODY_LENGTH = BUILDER
            .comment("Maximum length of a note's body, in characters.")
            .defineInRange("maxBodyLength", 512, 1, 4096);

    public static final ModConfigSpec.BooleanValue RESTRICT_DELETE_LOCAL = BUILDER
            .comment("If true, only the note's author or an operator (level >= 2) may delete a note on a local pinboard.")
            .define("restrictDeleteLocal", false);

    public static final ModConfigSpec.BooleanValue RESTRICT_DELETE_ENDER = BUILDER
            .comment("If true, only the note's author or an operator (level >= 2) may delete a note on the ender pinboard.")
            .define("restrictDeleteEnder", true);

    public static final ModConfigSpec.BooleanValue LOGIN_NOTIFY = BUILDER
            .comment("If true, players are told on login how many new ender pinboard notes await them.")
            .define("loginNotify", true);

    /**
     * The spec contains only the entries defined on the builder up to this point.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
