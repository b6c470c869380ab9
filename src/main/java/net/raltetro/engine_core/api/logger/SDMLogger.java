/*
 * Logs each message to standard output and appends it to one file. Level methods prefix a
 * timestamp, level and name, while send writes the text bare. Appending creates a missing file but
 * not its folders, which createFile makes.
 */
package net.raltetro.engine_core.api.logger;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class SDMLogger implements ISDMLogger {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final String name;
    private final Path file;

    public SDMLogger(String name, Path file) {
        this.name = name;
        this.file = file;
    }

    public boolean isExist() {
        return Files.exists(file);
    }

    public void createFile() {
        try {
            Files.createDirectories(file.getParent());
            // Throws, wrapped, if the file already exists, so check isExist first.
            Files.createFile(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void sendInfo(Object s) {
        write("INFO", s);
    }

    @Override
    public void sendDebug(Object s) {
        write("DEBUG", s);
    }

    @Override
    public void sendError(Object s) {
        write("ERROR", s);
    }

    @Override
    public void sendMessage(Object s) {
        write("MESSAGE", s);
    }

    @Override
    public void send(Object s) {
        append(String.valueOf(s));
    }

    @Override
    public void sendWarn(Object s) {
        write("WARN", s);
    }

    private void write(String level, Object s) {
        // Gives lines such as [<time>] [WARN] [name] text, with time in TIME's yyyy-MM-dd HH:mm:ss
        // pattern.
        append("[" + LocalDateTime.now().format(TIME) + "] [" + level + "] [" + name + "] " + s);
    }

    private void append(String line) {
        // Printed first, so the line still shows on the console when the file write fails.
        System.out.println(line);
        try {
            Files.writeString(file, line + System.lineSeparator(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
