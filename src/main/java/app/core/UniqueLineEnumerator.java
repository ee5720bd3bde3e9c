/*
 * Enumerates distinct text lines taken either from a file, whose path is built at runtime, or from
 * one input string split on a runtime-built separator. Each raw line goes through addLine, which
 * splits it into fields, drops lines with too few fields, rebuilds the text from the field at
 * index 5 onward, and, when that text starts with one of two prefixes, keeps only the part after a
 * marker. Results collect in a HashSet, so duplicates collapse and order is not kept. The iterator
 * is created only after loading finishes and drives hasMoreElements and nextElement.
 */
package app.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class UniqueLineEnumerator implements Enumeration {
    /**
     * Holds one entry per distinct processed line; each load replaces the set with a fresh one.
     */
    public HashSet<String> uniqueLines;
    /**
     * Created after the set is filled; adding lines later, for example through the public addLine,
     * makes this iterator fail with ConcurrentModificationException on its next use.
     */
    public Iterator<String> iterator;

    // Constructor to load from file
    public UniqueLineEnumerator() throws IOException {
        int firstMask = 0x3bcf928 ^ 0xfc43138b;
        int secondMask = ConfigUtil.mainClassHash() ^ 0xf5e3d889;
        short shift = (short) (KeyHolder.getKey() ^ firstMask);
        short offset = (short) (KeyHolder.getKey() ^ secondMask);
        // Decode the obfuscated file name
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            codes[count] = strategy.fromCode(strategy.toCode(ch) - (shift + count) + offset);
            count++;
        }
        String filePath = new String(codes, 0, count);
        // Building a File does not check that the path exists; a missing file surfaces as
        // FileNotFoundException from the FileReader in loadFile.
        File file = new File(filePath);
        loadFile(file);
    }

    // Constructor to load from string
    public UniqueLineEnumerator(String input) {
        initFromString(input);
    }

    // Returns the next stored line
    @Override
    public String nextElement() {
        // Throws NoSuchElementException once every stored line has been returned.
        return iterator.next();
    }

    // Joins the fields of a line and stores it, cut after a marker when it starts with a known prefix
    public void addLine(String line) {
        int splitMask = 0x3682bee9 ^ 0x3de3536a ^ 0xb619f99;
        String[] split = line.split(StringCodec.decode("", (short) (IntSeed.value() ^ splitMask)));
        int minFields = SecureRandomSource.nextInt2() ^ 0x901d6bf3;
        // Lines with fewer fields than the runtime minimum add nothing to the set.
        if (split.length < minFields) return;
        // Reads index 5, so this line needs at least six fields; shorter lines must already have
        // been rejected by the check above.
        String modifiedLine = split[5];

        // Each further field is appended with a separator, so the fields are joined back into one
        // string from index 5 on.
        if (split.length > minFields) {
            for (int i = 0x54165fc4 ^ 0x7bd91d89 ^ 0x2fcf424b; i < split.length; i++) {
                int joinMask = IntSeed.value() ^ 0x6bbd835f ^ 0xa37af4e0;
                short first = (short) (SeededRandom.nextSecureInt() ^ 0x18b53cbd ^ 0x18b57d6a);
                short second = (short) (SeededRandom.nextSecureInt() ^ joinMask);
                modifiedLine = modifiedLine + LiteralDecoder.decode("", first, second) + split[i];
            }
        }

        int seed = SeededRandom.nextSecureInt();
        int prefixMask = SeedProvider.getIntKey() ^ 0x30c6093c;
        short base = (short) (SeedProvider.getIntKey() ^ seed ^ 0x431eadfb);
        short offset = (short) (SeedProvider.getIntKey() ^ prefixMask);
        // Decode the obfuscated prefix
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            codes[count] = strategy.fromCode(base + count + strategy.toCode(ch) - offset);
            count++;
        }
        String prefix = new String(codes, 0, count);
        // Either prefix sends the line to the marker cut; any other line is stored as rebuilt.
        if (modifiedLine.startsWith(prefix)
                || modifiedLine.startsWith(TextUnmasker.unmask("", (short) (KeyHolder.getKey() ^ 0xf5d7878e ^ 0x0a283b5d)))) {
            int fromIndex = MersenneRandom.nextInt() ^ 0x86938d08;
            short markerKey = (short) (MersenneRandom.nextInt() ^ 0xb05ccf99 ^ 0x4fa32b0a);
            // Decode the obfuscated marker
            int[] markerCodes = new int["".length()];
            CharStream markerStream = new CharStream("");
            int markerCount = 0;
            while (markerStream.hasNext()) {
                int ch = markerStream.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                markerCodes[markerCount] = strategy.fromCode(strategy.toCode(ch) - (markerCount ^ markerKey));
                markerCount++;
            }
            // The search starts at a runtime-computed index rather than at the start of the line.
            int idx = modifiedLine.indexOf(new String(markerCodes, 0, markerCount), fromIndex);
            // If the index equals the key-derived sentinel, the cut is skipped and the line is
            // stored whole below.
            if (idx != (ConfigUtil.mainClassHash() ^ 0xf5e3c9b8)) {
                // Drops everything up to and including the marker's first character, for example
                // index 3 keeps the text from index 4.
                modifiedLine = modifiedLine.substring(idx + 1);
                uniqueLines.add(modifiedLine);
                return;
            }
        }
        // Also reached for lines without a prefix or without a marker; a duplicate leaves the set
        // unchanged.
        uniqueLines.add(modifiedLine);

    }

    // Checks if there are more elements
    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    // Initializes the iterator and uniqueLines using an input string
    public void initFromString(String input) {
        uniqueLines = new HashSet<>();
        int firstMask = MersenneRandom.nextInt() ^ 0x796c0186;
        int secondMask = SecureRandomSource.nextInt2();
        int key = SeedProvider.getIntKey();
        // String.split drops trailing empty pieces, so a trailing separator creates no extra line;
        // null input throws NullPointerException.
        String lines[] = input.split(StringUnmasker.unmask("", (short) (key ^ firstMask),
                (short) (SeedProvider.getIntKey() ^ secondMask ^ 0x6fe2814e)));
        for (String line : lines) addLine(line);

        // The iterator is set only after every piece has been added.
        iterator = uniqueLines.iterator();
    }

    // Load lines from a file and add them to the set
    public void loadFile(File file) throws IOException {
        // A null file is turned into FileNotFoundException before the old set is replaced.
        if (file == null) throw new FileNotFoundException();
        uniqueLines = new HashSet<>();

        // Try-with-resources closes both readers even when reading fails; readLine removes line
        // endings before addLine sees the line.
        try (FileReader fr = new FileReader(file); BufferedReader bufferedReader = new BufferedReader(fr)) {
            String line;
            while ((line = bufferedReader.readLine()) != null)
                addLine(line);
        }

        // If reading throws, this is skipped, and the iterator stays null or keeps pointing at the
        // previous set.
        iterator = uniqueLines.iterator();
    }
}
