/*
 * Checks that NBTUtilsHelper writes values into a tag and reads them back unchanged. It covers
 * item stacks, stack lists, containers, block states, positions, registry entries, effects,
 * resource locations, tag lists and time stamps. A one-time setup loads ExampleHost in a new
 * temporary directory and registers three items in ForgeRegistries. Those registries are static,
 * so all three test methods share the items. Each test builds its own SNBTCompoundTag, stores
 * values under distinct keys with the static or instance put methods, then reads the same keys
 * back and compares. Reads of keys holding the wrong tag type, or no tag, check the fallback
 * results.
 */
package net.raltetro.engine_core.utils.serializer.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;
import net.raltetro.engine_core.example.ExampleHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NBTUtilsHelperTest {
    static final Item GEM = new Item();
    static final Item STONE = new Item();
    /**
     * Registered under minecraft:barrier because reading a stack whose id is not registered yields
     * this item, as itemsAndContainers asserts.
     */
    static final Item BARRIER = new Item();
    static final NBTUtilsHelper HELPER = new NBTUtilsHelper();

    /**
     * Runs once before all tests, so every test sees the same registered items.
     */
    @BeforeAll
    static void start() throws Exception {
        ExampleHost.load(Files.createTempDirectory("sdm"));
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "gem"), GEM);
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "stone"), STONE);
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "barrier"), BARRIER);
    }

    /**
     * Stacks are compared through the CompoundTag that m_41739_ fills, since the assertions
     * compare these tags rather than the stack objects.
     */
    static CompoundTag save(ItemStack stack) {
        return stack.m_41739_(new CompoundTag());
    }

    static List<Item> items(Container container) {
        // Reads only slots 0 to 2, the only slots the container assertions check.
        return IntStream.range(0, 3).mapToObj(i -> container.m_8020_(i).m_41720_()).toList();
    }

    @Test
    void itemsAndContainers() {
        SNBTCompoundTag tag = new SNBTCompoundTag();
        ItemStack rich = new ItemStack(GEM, 3);
        rich.m_41700_("name", new StringTag("x"));
        NBTUtilsHelper.putItemStack(tag, "plain", new ItemStack(GEM));
        NBTUtilsHelper.putItemStack(tag, "rich", rich);
        // A one-item stack without extra data is stored as a bare id string. The rich stack, with
        // count 3 and a name entry, must come back with an identical saved tag.
        assertEquals("test:gem", tag.m_128461_("plain"));
        assertSame(GEM, NBTUtilsHelper.getItemStack(tag, "plain").m_41720_());
        assertEquals(save(rich), save(NBTUtilsHelper.getItemStack(tag, "rich")));

        CompoundTag unknown = new CompoundTag();
        unknown.m_128359_("id", "other:thing");
        unknown.m_128344_("Count", (byte) 2);
        tag.m_128365_("unknown", unknown);
        // The id other:thing is not registered, so this read gives a BARRIER stack. Writing that
        // stack again under another key must reproduce the original compound, with its id and a
        // Count of 2, so unknown data survives a round trip.
        ItemStack kept = NBTUtilsHelper.getItemStack(tag, "unknown");
        assertSame(BARRIER, kept.m_41720_());
        NBTUtilsHelper.putItemStack(tag, "again", kept);
        assertEquals(unknown, tag.m_128423_("again"));

        NBTUtilsHelper.putItemStackList(tag, "list", List.of(rich, new ItemStack(STONE)));
        // Order is kept: the list comes back with the rich stack first and the STONE stack second,
        // compared through their saved tags.
        assertEquals(List.of(save(rich), save(new ItemStack(STONE))), NBTUtilsHelper.getItemStackList(tag, "list").stream().map(NBTUtilsHelperTest::save).toList());

        ServerLevel level = new ServerLevel(new MinecraftServer(Path.of("world")), new ResourceLocation("test", "level"), 0, 4);
        ChestBlockEntity saved = new ChestBlockEntity(level, new BlockPos(1, 64, 2));
        saved.m_6836_(0, new ItemStack(GEM));
        saved.m_6836_(2, new ItemStack(STONE));
        // Writing the chest must leave its slots as they were: GEM, an empty slot reporting
        // Items.f_41852_, and STONE.
        NBTUtilsHelper.putContainerItems(tag, "chest", saved);
        assertEquals(List.of(GEM, Items.f_41852_, STONE), items(saved));

        ChestBlockEntity copy = new ChestBlockEntity(level, new BlockPos(0, 0, 0));
        copy.m_6836_(1, new ItemStack(GEM));
        // setItemToContainer replaces every slot, empty ones too, so the GEM placed in slot 1 of
        // copy is cleared to match the saved empty slot.
        NBTUtilsHelper.setItemToContainer(tag, "chest", copy);
        assertEquals(List.of(GEM, Items.f_41852_, STONE), items(copy));
        copy.m_6836_(1, new ItemStack(GEM));
        copy.m_6836_(2, new ItemStack(GEM));
        // The IgnoreAir variant skips slots that are empty in the tag: slot 1 keeps its GEM, while
        // slot 2 changes from GEM to STONE.
        NBTUtilsHelper.setItemToContainerIgnoreAir(tag, "chest", copy);
        assertEquals(List.of(GEM, GEM, STONE), items(copy));

        ChestBlockEntity full = new ChestBlockEntity(level, new BlockPos(1, 64, 2));
        // Slot 0 is left empty and every other slot gets STONE, so slot 0 is the only free slot.
        for (int i = 1; i < full.m_6643_(); i++) {
            full.m_6836_(i, new ItemStack(STONE));
        }
        // Without the extra flag, the saved GEM goes into the free slot 0 and no ItemEntity is
        // added to the level.
        NBTUtilsHelper.setItemToContainerWithItems(tag, "chest", full);
        assertSame(GEM, full.m_8020_(0).m_41720_());
        assertTrue(level.entities.isEmpty());
        full.m_6836_(0, ItemStack.f_41583_);
        // With the flag true and slot 0 emptied again, a STONE from the tag is dropped as an
        // ItemEntity. Its y of 65.0 is one above the chest's y of 64. The filter skips any entity
        // whose stack reports Items.f_41852_.
        NBTUtilsHelper.setItemToContainerWithItems(tag, "chest", full, true);
        ItemEntity dropped = (ItemEntity) level.entities.stream().filter(e -> ((ItemEntity) e).stack.m_41720_() != Items.f_41852_).findFirst().orElseThrow();
        assertEquals(List.of(STONE, 65.0), List.of(dropped.stack.m_41720_(), dropped.y));

        ServerPlayer player = new ServerPlayer(level.m_7654_());
        Inventory inventory = new Inventory(player);
        for (int i = 0; i < inventory.m_6643_(); i++) {
            inventory.m_6836_(i, new ItemStack(STONE));
        }
        // For a player's Inventory with every slot full of STONE, the dropped stacks go to
        // player.dropped rather than into the level. Both the GEM and the STONE from the tag end
        // up there, with empty stacks filtered out.
        NBTUtilsHelper.setItemToContainerWithItems(tag, "chest", inventory, true);
        assertEquals(List.of(GEM, STONE), player.dropped.stream().map(ItemStack::m_41720_).filter(i -> i != Items.f_41852_).toList());
    }

    @Test
    void blocksAndPositions() {
        // A lamp block with one boolean property, lit. It is set to true below, so the state round
        // trip has to keep a property value.
        Property<Boolean> lit = new Property<>("lit", false, true);
        Block lamp = new Block(lit);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("test", "lamp"), lamp);
        BlockState state = lamp.m_49966_().m_61124_(lit, true);
        // The negative y checks that negative coordinates survive the position round trip.
        BlockPos pos = new BlockPos(1, -2, 3);
        SNBTCompoundTag tag = new SNBTCompoundTag();
        // A string under text gives the readers below a key with the wrong tag type.
        tag.m_128359_("text", "x");

        NBTUtilsHelper.putBlockState(tag, "state", state);
        assertEquals(state, NBTUtilsHelper.getBlockState(tag, "state"));
        HELPER.putBlock(tag, "block", lamp);
        assertSame(lamp, HELPER.getBlock(tag, "block"));
        NBTUtilsHelper.putBlockPos(tag, "pos", pos);
        assertEquals(pos, NBTUtilsHelper.getBlockPos(tag, "pos"));
        HELPER.putBlockStateWithPos(tag, "both", state, pos);
        BlockStateWithPos both = HELPER.getBlockStateWithPos(tag, "both");
        // BlockStateWithPos.getBlock returns the stored state, so it is compared with state, not
        // with lamp.
        assertEquals(List.of(pos, state), List.of(both.getPos(), both.getBlock()));
        // Reading a key that holds a string, or no tag at all, gives null for both block state and
        // position.
        assertNull(NBTUtilsHelper.getBlockState(tag, "text"));
        assertNull(NBTUtilsHelper.getBlockPos(tag, "text"));
        assertNull(NBTUtilsHelper.getBlockState(tag, "missing"));
    }

    @Test
    void entitiesEffectsLocationsListsAndDates() {
        EntityType<Entity> type = new EntityType<>();
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("test", "thing"), type);
        MobEffect speed = new MobEffect();
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("test", "speed"), speed);
        // The instance is compared with equals after the round trip, so every field that equals
        // checks must be restored.
        MobEffectInstance effect = new MobEffectInstance(speed, 200, 1, true, false, true);
        SNBTCompoundTag tag = new SNBTCompoundTag();

        HELPER.putEntity(tag, "entity", type);
        assertSame(type, HELPER.getEntity(tag, "entity"));
        HELPER.putMobEffectInstance(tag, "effect", effect);
        assertEquals(effect, HELPER.getMobEffectInstance(tag, "effect"));
        NBTUtilsHelper.putResourceLocation(tag, "id", new ResourceLocation("test", "id"));
        assertEquals(new ResourceLocation("test", "id"), NBTUtilsHelper.getResourceLocation(tag, "id"));
        NBTUtilsHelper.putList(tag, "list", List.of(new StringTag("a"), new CompoundTag()));
        // The typed read drops entries of other types, so the CompoundTag vanishes and only the
        // StringTag comes back.
        assertEquals(List.of(new StringTag("a")), HELPER.getList(tag, "list", StringTag.class));

        // writeData stores the current time under the key. The long read must lie within 60000 ms,
        // one minute, of the clock. The string read must equal that time formatted as yyyy/MM/dd
        // HH:mm:ss in the default time zone.
        NBTUtilsHelper.writeData(tag, "time");
        long time = NBTUtilsHelper.readDataLong(tag, "time");
        assertTrue(Math.abs(System.currentTimeMillis() - time) < 60000);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(time)), NBTUtilsHelper.readDataString(tag, "time"));
        // A missing key gives -1 from readDataLong and an empty string from readDataString.
        assertEquals(List.of(-1L, ""), List.of(NBTUtilsHelper.readDataLong(tag, "none"), NBTUtilsHelper.readDataString(tag, "none")));

        // SDMCompoundTag.of yields a tag equal to its argument, and when given an SDMCompoundTag
        // it returns that same object.
        SDMCompoundTag copy = SDMCompoundTag.of(tag);
        assertEquals(tag, copy);
        assertSame(copy, SDMCompoundTag.of(copy));
    }
}
