// Stand-in for FTB Library 2001 (1.20.1).
package dev.ftb.mods.ftblibrary.snbt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.ArrayTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

public class SNBT {
    private final String text;
    private int pos;

    private SNBT(String text) {
        this.text = text;
    }

    public static SNBTCompoundTag read(Path path) {
        try {
            return Files.exists(path) ? (SNBTCompoundTag) new SNBT(Files.readString(path)).value() : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the compact CompoundTag.toString on one line; FTB Library's SNBT.write prints its own
     * indented, multi-line format.
     */
    public static boolean write(Path path, CompoundTag tag) {
        try {
            Files.createDirectories(path.toAbsolutePath().getParent());
            Files.writeString(path, tag.toString());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private char peek() {
        while (Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        return text.charAt(pos);
    }

    private boolean skip(char c) {
        boolean found = peek() == c;
        pos += found ? 1 : 0;
        return found;
    }

    private String token() {
        StringBuilder out = new StringBuilder();
        if (skip('"')) {
            for (char c; (c = text.charAt(pos++)) != '"'; ) {
                out.append(c == '\\' ? text.charAt(pos++) : c);
            }
            return out.toString();
        }
        while (",:]}".indexOf(peek()) < 0) {
            out.append(text.charAt(pos++));
        }
        return out.toString();
    }

    private Tag value() {
        if (skip('{')) {
            SNBTCompoundTag tag = new SNBTCompoundTag();
            while (!skip('}')) {
                String key = token();
                skip(':');
                tag.m_128365_(key, value());
                skip(',');
            }
            return tag;
        }
        if (skip('[')) {
            if (text.startsWith(";", pos + 1)) {
                pos += 2;
                return array(text.charAt(pos - 2));
            }
            ListTag list = new ListTag();
            while (!skip(']')) {
                list.add(value());
                skip(',');
            }
            return list;
        }
        return peek() == '"' ? new StringTag(token()) : number(token());
    }

    private Tag array(char type) {
        List<Long> values = new ArrayList<>();
        while (!skip(']')) {
            values.add(Long.parseLong(token().replaceAll("[BL]$", "")));
            skip(',');
        }
        long[] longs = values.stream().mapToLong(Long::longValue).toArray();
        byte[] bytes = new byte[longs.length];
        for (int i = 0; i < longs.length; i++) {
            bytes[i] = (byte) longs[i];
        }
        return type == 'B' ? new ArrayTag(7, bytes) : type == 'I' ? new ArrayTag(11, Arrays.stream(longs).mapToInt(l -> (int) l).toArray()) : new ArrayTag(12, longs);
    }

    private static Tag number(String token) {
        String digits = token.substring(0, token.length() - 1);
        return switch (Character.toLowerCase(token.charAt(token.length() - 1))) {
            case 'b' -> new NumericTag(1, Byte.parseByte(digits));
            case 's' -> new NumericTag(2, Short.parseShort(digits));
            case 'l' -> new NumericTag(4, Long.parseLong(digits));
            case 'f' -> new NumericTag(5, Float.parseFloat(digits));
            case 'd' -> new NumericTag(6, Double.parseDouble(digits));
            default -> new NumericTag(3, Integer.parseInt(token));
        };
    }
}
