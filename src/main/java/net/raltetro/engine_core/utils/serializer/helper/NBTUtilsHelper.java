/*
 * Converts game objects (container contents, item stacks, block states and positions, blocks,
 * entity types, mob effects, resource locations and timestamps) to and from entries of SNBT
 * compound tags, and exposes each conversion to CraftTweaker scripts. Writers and readers come in
 * pairs that share key names, so a reader expects exactly the layout its matching writer produced.
 * Container and list helpers wrap each stack under an inner "item" key and go through putItemStack
 * and getItemStack. Readers return null, an empty list, the empty stack or -1 when the key is
 * absent, and several also do so when it holds the wrong tag type. Some members are static and
 * others are instance methods, so scripts need an instance to call the latter.
 */
package net.raltetro.engine_core.utils.serializer.helper;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CollectionTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffectInstance;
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

import org.jetbrains.annotations.Nullable;
import org.openzen.zencode.java.ZenCodeType;

/**
 * The script binding is declared with a dependency on the ftblibrary mod, whose SNBTCompoundTag
 * every method here takes or builds.
 */
@ZenRegister(modDeps = "ftblibrary")
@ZenCodeType.Name("mods.sdmengine.snbt.NBTUtilsHelper")
public class NBTUtilsHelper {
    @ZenCodeType.Method
    public static void putContainerItems(CompoundTag tag, String key, Container container) {
        // One wrapper compound is written per slot, empty slots included, so list position equals
        // slot index; setItemToContainer relies on this to put each stack back into its original
        // slot.
        SNBTCompoundTag containerTag = new SNBTCompoundTag();
        List<SNBTCompoundTag> items = new ArrayList<>();
        for (int i = 0; i < container.m_6643_(); i++) {
            SNBTCompoundTag itemTag = new SNBTCompoundTag();
            putItemStack(itemTag, "item", container.m_8020_(i));
            items.add(itemTag);
        }
        putList(containerTag, "itemList", items);
        // The wrapper replaces any value already stored under key.
        tag.m_128365_(key, containerTag);
    }

    @ZenCodeType.Method
    public static void setItemToContainer(CompoundTag tag, String key, Container container) {
        // Slot i receives stored entry i, empty entries included, so stored empty slots clear the
        // matching container slots; slots past the end of the stored list keep their contents.
        List<ItemStack> itemStacks = getContainerItems(tag, key);
        for (int i = 0; i < itemStacks.size(); i++) {
            container.m_6836_(i, itemStacks.get(i));
        }
    }

    @ZenCodeType.Method
    public static void setItemToContainerIgnoreAir(CompoundTag tag, String key, Container container) {
        List<ItemStack> itemStacks = getContainerItems(tag, key);
        for (int i = 0; i < itemStacks.size(); i++) {
            // Stored empty entries are skipped, so those container slots keep whatever they hold
            // instead of being cleared.
            if (!itemStacks.get(i).m_41720_().equals(Items.f_41852_)) {
                container.m_6836_(i, itemStacks.get(i));
            }
        }
    }

    @ZenCodeType.Method
    public static void setItemToContainerWithItems(CompoundTag tag, String key, Container container) {
        // Uses addLeft false, so stacks that find no free slot are not placed anywhere.
        setItemToContainerWithItems(tag, key, container, false);
    }

    @ZenCodeType.Method
    public static void setItemToContainerWithItems(CompoundTag tag, String key, Container container, boolean addLeft) {
        // Stored slot positions are ignored here: each non-empty stack goes into the first slot
        // that currently holds air.
        List<ItemStack> itemStacks = getContainerItems(tag, key);
        for (int i = 0; i < itemStacks.size(); i++) {
            if (!itemStacks.get(i).m_41720_().equals(Items.f_41852_)) {
                for (int slot = 0; slot < container.m_6643_(); slot++) {
                    if (container.m_8020_(slot).m_41720_().equals(Items.f_41852_)) {
                        container.m_6836_(slot, itemStacks.get(i));
                        // Removing the placed stack and stepping i back keeps the index on the
                        // element that shifted into position i. Example: stored [A, B] with one
                        // free slot places A, leaves [B], and i returns to 0 so B is checked next;
                        // B finds no free slot and stays in the list.
                        itemStacks.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        // Leftovers are handled only for two container kinds: a chest spawns them into its world,
        // and a player inventory passes each to its player field's method with a false flag; any
        // other container leaves them unplaced.
        if (!itemStacks.isEmpty() && addLeft) {
            for (int i = 0; i < itemStacks.size(); i++) {
                if (container instanceof ChestBlockEntity entity) {
                    // The drop position is the chest's integer block coordinates with y raised by
                    // one.
                    ItemEntity itemEntity = new ItemEntity(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_() + 1, entity.m_58899_().m_123343_(), itemStacks.get(i));
                    entity.m_58904_().m_7967_(itemEntity);
                }
                if (container instanceof Inventory inventory) {
                    inventory.f_35978_.m_36176_(itemStacks.get(i), false);
                }
            }
        }
    }

    @ZenCodeType.Method
    public static List<ItemStack> getContainerItems(CompoundTag tag, String key) {
        List<ItemStack> items = new ArrayList<>();
        // Stacks are only read when the value under key is an SNBTCompoundTag instance; otherwise
        // the result is empty. The list is a new ArrayList, which setItemToContainerWithItems
        // edits in place.
        if (tag.m_128441_(key) && tag.m_128423_(key) instanceof SNBTCompoundTag containerTag) {
            List<SNBTCompoundTag> list = containerTag.getList("itemList", SNBTCompoundTag.class);
            for (SNBTCompoundTag nbt : list) {
                items.add(getItemStack(nbt, "item"));
            }
        }
        return items;
    }

    @ZenCodeType.Method
    public static void putItemStackList(SNBTCompoundTag nbt, String key, List<ItemStack> list) {
        // Each stack gets the same per-element wrapper as putContainerItems, but the list is
        // stored directly under key without a container compound.
        List<SNBTCompoundTag> itemTagList = new ArrayList<>();
        for (ItemStack itemStack : list) {
            SNBTCompoundTag item = new SNBTCompoundTag();
            putItemStack(item, "item", itemStack);
            itemTagList.add(item);
        }
        putList(nbt, key, itemTagList);
    }

    @ZenCodeType.Method
    public static List<ItemStack> getItemStackList(SNBTCompoundTag nbt, String key) {
        List<ItemStack> items = new ArrayList<>();

        try {
            if (!nbt.m_128441_(key)) {
                return items;
            }
            List<SNBTCompoundTag> tag = nbt.getList(key, SNBTCompoundTag.class);
            for (SNBTCompoundTag compoundTag : tag) {
                items.add(getItemStack(compoundTag, "item"));
            }
            return items;
        } catch (ClassCastException e) {
            return items;
        }
    }

    @ZenCodeType.Method
    public static void putItemStack(SNBTCompoundTag nbt, String key, ItemStack stack) {
        CompoundTag tagItem = new CompoundTag();
        // A stack carrying an "Item" tag is the placeholder readItem builds for an unregistered
        // item; writing that saved compound instead of the placeholder keeps the unknown item's
        // data through a load and save.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("Item")) {
            tagItem = stack.m_41783_().m_128469_("Item");
        } else {
            tagItem = stack.m_41739_(tagItem);
        }

        // A compound holding only id and a Count of 1 is shortened to its id string. Example: one
        // plain stone saves as {id:"minecraft:stone",Count:1b}, which has two entries, so the key
        // stores just "minecraft:stone"; a stack of 5 or one with extra data stays a compound.
        if (tagItem.m_128440_() == 2 && tagItem.m_128451_("Count") == 1) {
            nbt.m_128359_(key, tagItem.m_128461_("id"));
        } else {
            nbt.m_128365_(key, tagItem);
        }
    }

    @ZenCodeType.Method
    public static ItemStack getItemStack(SNBTCompoundTag nbt, String key) {
        Tag tagValue = nbt.m_128423_(key);

        // Reverses both forms putItemStack writes: a bare id string is rebuilt as a compound with
        // Count 1, and a missing key or any other tag type gives the empty stack.
        if (tagValue instanceof CompoundTag) {
            return readItem((CompoundTag) tagValue);
        } else if (tagValue instanceof StringTag) {
            CompoundTag tagItem = new CompoundTag();
            tagItem.m_128359_("id", tagValue.m_7916_());
            tagItem.m_128344_("Count", (byte) 1);
            return readItem(tagItem);
        }
        return ItemStack.f_41583_;
    }

    protected static ItemStack readItem(CompoundTag tag) {
        // An empty compound has no id to look up, so it maps straight to the empty stack.
        if (tag.m_128456_()) {
            return ItemStack.f_41583_;
        }
        ResourceLocation id = new ResourceLocation(tag.m_128461_("id"));
        if (id.equals(new ResourceLocation("minecraft:air"))) {
            return ItemStack.f_41583_;
        }
        // For an id the item registry does not know, this lookup gives air rather than null; a
        // real air id was already turned into the empty stack above, so air here means the id is
        // unknown.
        Item item = ForgeRegistries.ITEMS.getValue(id);
        // Unknown item: keep its original data under "Item" so it can be written back unchanged
        if (item == Items.f_41852_) {
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:barrier")));
            stack.m_41700_("Item", tag);
            return stack;
        }

        // Known items are rebuilt by the game's stack loader from the same compound, so count and
        // extra data come back with the id.
        return ItemStack.m_41712_(tag);
    }

    @ZenCodeType.Method
    public static void putBlockState(SNBTCompoundTag nbt, String key, BlockState state) {
        SNBTCompoundTag tag = new SNBTCompoundTag();
        List<CompoundTag> propertyList = new ArrayList<>();
        NBTUtilsHelper.putResourceLocation(tag, "id", ForgeRegistries.BLOCKS.getKey(state.m_60734_()));

        // Properties are written as name/value string pairs, and the "property" list is left out
        // entirely for blocks that have none.
        if (!state.m_61147_().isEmpty()) {
            for (Property<?> property : state.m_61147_()) {
                CompoundTag pr = new CompoundTag();
                pr.m_128359_("name", property.m_61708_());
                pr.m_128359_("value", state.m_61143_(property).toString());
                propertyList.add(pr);
            }
            putList(tag, "property", propertyList);
        }
        nbt.m_128365_(key, tag);
    }

    @ZenCodeType.Method
    @Nullable
    public static BlockState getBlockState(SNBTCompoundTag nbt, String key) {
        try {
            if (!nbt.m_128441_(key)) {
                return null;
            }
            SNBTCompoundTag tag = (SNBTCompoundTag) nbt.m_128423_(key);
            // Reading starts from the block's default state, so a property missing from the list,
            // unknown to the block, or whose value fails to parse keeps its default. Example: a
            // stored facing=north on a block with a facing property is applied, while a name the
            // block lacks is skipped.
            BlockState blockState = ForgeRegistries.BLOCKS.getValue(NBTUtilsHelper.getResourceLocation(tag, "id")).m_49966_();

            if (tag.m_128441_("property")) {
                List<CompoundTag> propertyList = tag.getList("property", CompoundTag.class);
                if (!propertyList.isEmpty()) {
                    for (CompoundTag compoundTag : propertyList) {
                        Property property = blockState.m_60734_().m_49965_().m_61081_(compoundTag.m_128461_("name"));
                        if (property != null) {
                            Optional<Comparable> propValue = property.m_6215_(compoundTag.m_128461_("value"));
                            if (propValue.isPresent()) {
                                blockState = blockState.m_61124_(property, propValue.get());
                            }
                        }
                    }
                }
            }
            return blockState;
        } catch (ClassCastException e) {
            return null;
        }
    }

    @ZenCodeType.Method
    public void putBlockStateWithPos(SNBTCompoundTag nbt, String key, BlockState state, BlockPos pos) {
        SNBTCompoundTag tag = new SNBTCompoundTag();
        putBlockPos(tag, "pos", pos);
        putBlockState(tag, "block", state);
        nbt.m_128365_(key, tag);
    }

    @ZenCodeType.Method
    @Nullable
    public BlockStateWithPos getBlockStateWithPos(SNBTCompoundTag nbt, String key) {
        try {
            if (!nbt.m_128441_(key)) {
                return null;
            }

            SNBTCompoundTag tag = (SNBTCompoundTag) nbt.m_128423_(key);

            // Either part of the result is null when its inner entry is missing, since both inner
            // readers return null for an absent key.
            return new BlockStateWithPos(NBTUtilsHelper.getBlockPos(tag, "pos"), NBTUtilsHelper.getBlockState(tag, "block"));
        } catch (ClassCastException e) {
            return null;
        }
    }

    @ZenCodeType.Method
    public void putBlock(SNBTCompoundTag nbt, String key, Block block) {
        SNBTCompoundTag tag = new SNBTCompoundTag();
        // Only the registry id is kept, inside a compound under "id", the same shape putBlockState
        // writes before its property list.
        NBTUtilsHelper.putResourceLocation(tag, "id", ForgeRegistries.BLOCKS.getKey(block));

        nbt.m_128365_(key, tag);
    }

    @ZenCodeType.Method
    @Nullable
    public Block getBlock(SNBTCompoundTag nbt, String key) {
        try {
            if (!nbt.m_128441_(key)) {
                return null;
            }

            return ForgeRegistries.BLOCKS.getValue(NBTUtilsHelper.getResourceLocation((SNBTCompoundTag) nbt.m_128423_(key), "id"));
        } catch (ClassCastException e) {
            return null;
        }
    }

    @ZenCodeType.Method
    public static void putBlockPos(SNBTCompoundTag nbt, String key, BlockPos pos) {
        CompoundTag tag = new CompoundTag();

        tag.m_128405_("x", pos.m_123341_());
        tag.m_128405_("y", pos.m_123342_());
        tag.m_128405_("z", pos.m_123343_());

        nbt.m_128365_(key, tag);
    }

    @ZenCodeType.Method
    @Nullable
    public static BlockPos getBlockPos(CompoundTag nbt, String key) {
        try {
            if (!nbt.m_128441_(key)) {
                return null;
            }
            // Each coordinate missing from the inner compound reads as 0.
            return new BlockPos(((CompoundTag) nbt.m_128423_(key)).m_128451_("x"), ((CompoundTag) nbt.m_128423_(key)).m_128451_("y"), ((CompoundTag) nbt.m_128423_(key)).m_128451_("z"));
        } catch (ClassCastException e) {
            return null;
        }
    }

    @ZenCodeType.Method
    public void putEntity(SNBTCompoundTag nbt, String key, EntityType<?> entityType) {
        // Entity types are stored as a bare namespace:path string, not inside a compound, so
        // getEntity reads the key with a string getter.
        nbt.m_128359_(key, ForgeRegistries.ENTITY_TYPES.getKey(entityType).m_135827_() + ":" + ForgeRegistries.ENTITY_TYPES.getKey(entityType).m_135815_());
    }

    @ZenCodeType.Method
    @Nullable
    public EntityType<?> getEntity(SNBTCompoundTag nbt, String key) {
        try {
            if (!nbt.m_128441_(key)) {
                return null;
            }

            return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(nbt.m_128461_(key)));
        } catch (ClassCastException e) {
            return null;
        }
    }

    @ZenCodeType.Method
    public void putMobEffectInstance(SNBTCompoundTag nbt, String key, MobEffectInstance effect) {
        SNBTCompoundTag tag = new SNBTCompoundTag();
        // Fields are stored by name, so the reader can supply them in the constructor's own order,
        // with duration before amplifier.
        NBTUtilsHelper.putResourceLocation(tag, "id", ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()));
        tag.m_128405_("amplifier", effect.m_19564_());
        tag.m_128405_("duration", effect.m_19557_());
        tag.m_128379_("ambient", effect.m_19571_());
        tag.m_128379_("visible", effect.m_19572_());
        tag.m_128379_("showIcon", effect.m_19575_());

        nbt.m_128365_(key, tag);
    }

    @ZenCodeType.Method
    @Nullable
    public MobEffectInstance getMobEffectInstance(SNBTCompoundTag nbt, String key) {
        try {
            if (!nbt.m_128441_(key)) {
                return null;
            }
            SNBTCompoundTag tag = (SNBTCompoundTag) nbt.m_128423_(key);
            return new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(NBTUtilsHelper.getResourceLocation(tag, "id")),
                    tag.m_128451_("duration"),
                    tag.m_128451_("amplifier"),
                    tag.m_128471_("ambient"),
                    tag.m_128471_("visible"),
                    tag.m_128471_("showIcon"));
        } catch (ClassCastException e) {
            return null;
        }
    }

    @ZenCodeType.Method
    public static void putResourceLocation(SNBTCompoundTag nbt, String key, ResourceLocation location) {
        // The namespace:path form is what the ResourceLocation string constructor in
        // getResourceLocation parses back.
        nbt.m_128359_(key, location.m_135827_() + ":" + location.m_135815_());
    }

    @ZenCodeType.Method
    @Nullable
    public static ResourceLocation getResourceLocation(SNBTCompoundTag nbt, String key) {
        try {
            if (!nbt.m_128441_(key)) {
                return null;
            }
            return new ResourceLocation(nbt.m_128461_(key));
        } catch (ClassCastException e) {
            return null;
        }
    }

    @ZenCodeType.Method
    public static <T extends Tag> void putList(SNBTCompoundTag nbt, String key, List<T> list) {
        ListTag listTag = new ListTag();

        // Elements keep the order of the given list.
        listTag.addAll(list);

        nbt.m_128365_(key, listTag);
    }

    @ZenCodeType.Method
    public <T extends Tag> List<T> getList(SNBTCompoundTag nbt, String key, Class<T> type) {
        // The empty lists returned on these paths are immutable, so callers must not add to them;
        // a filled result is a new ArrayList.
        if (!nbt.m_128441_(key)) {
            return Collections.emptyList();
        }

        Tag tag = nbt.m_128423_(key);
        if (tag instanceof CollectionTag<?> collection) {
            if (collection.isEmpty()) {
                return Collections.emptyList();
            }

            List<T> list = new ArrayList<>(collection.size());
            for (Tag element : collection) {
                // The cast is unchecked and never throws; the class test below decides which
                // elements are kept, so elements of another tag type are silently dropped.
                T t = (T) element;
                if (type.isAssignableFrom(t.getClass())) {
                    list.add(t);
                }
            }

            return list;
        }

        return Collections.emptyList();
    }

    @ZenCodeType.Method
    public static void writeData(SNBTCompoundTag nbt, String key) {
        // Stores the current time as epoch milliseconds, which readDataLong returns raw and
        // readDataString formats.
        nbt.m_128356_(key, System.currentTimeMillis());
    }

    @ZenCodeType.Method
    public static long readDataLong(SNBTCompoundTag nbt, String key) {
        if (nbt.m_128441_(key)) {
            return nbt.m_128454_(key);
        }
        // -1 marks an absent key.
        return -1;
    }

    @ZenCodeType.Method
    public static String readDataString(SNBTCompoundTag nbt, String key) {
        if (nbt.m_128441_(key)) {
            // Formats as year/month/day with 24-hour time, using the default time zone and locale.
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            return dateFormat.format(new Date(nbt.m_128454_(key)));
        }
        return "";
    }
}
