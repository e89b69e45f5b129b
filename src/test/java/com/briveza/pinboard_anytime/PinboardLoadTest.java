package com.briveza.pinboard_anytime;

import static org.junit.jupiter.api.Assertions.*;

import com.briveza.pinboard_anytime.registry.PAItems;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

class PinboardLoadTest {
    @Test
    void loadsWithItsTabAndConfigScreen() {
        ModContainer container = PinboardExample.load();
        assertEquals(List.of(PAItems.PINBOARD_ITEM.get(), PAItems.ENDER_PINBOARD_ITEM.get()),
                PinboardAnytime.PINBOARD_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        Screen screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        assertInstanceOf(ConfigurationScreen.class, screen);
        assertTrue(screen.getTitle().getString().contains(PinboardAnytime.MODID));
    }
}
