/*
 * Splits a text stream into tokens line by line and hands them out as strings, ints or longs.
 * hasMoreData refills the StringTokenizer from the next line that has tokens. Every read goes
 * through it, so blank lines are skipped and reading past the last token raises EOFException.
 * close closes the underlying reader.
 */
package info.computer.cyber.Signalindcator;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * Reads the whitespace separated tokens of a /proc file such as
 * /proc/net/xt_qtaguid/iface_stat_all. A token read past the end of a line continues on the next
 * line; finishLine drops what is left of the current one. The read and next names are the same
 * operations.
 */
public class ProcTokenReader {
    private final BufferedReader reader;
    /**
     * Tokens of the current line. It is null before the first read and after finishLine, and both
     * cases make hasMoreData read a new line.
     */
    private StringTokenizer tokens;

    public ProcTokenReader(InputStream stream) {
        reader = new BufferedReader(new InputStreamReader(stream));
    }

    /**
     * True while a token is left in the current line or any line after it.
     */
    public boolean hasMoreData() throws IOException {
        // Loops instead of reading once, so a whitespace-only line gives no tokens and the next
        // line is read. For example, the lines "", "  ", "a b" give a first token of a.
        while (tokens == null || !tokens.hasMoreTokens()) {
            String line = reader.readLine();
            if (line == null) {
                return false;
            }
            tokens = new StringTokenizer(line);
        }
        return true;
    }

    /**
     * Throws EOFException when no token is left.
     */
    public String nextString() throws IOException {
        if (!hasMoreData()) {
            throw new EOFException("No more data");
        }
        return tokens.nextToken();
    }

    public int nextInt() throws IOException {
        String token = nextString();
        try {
            return Integer.parseInt(token);
        } catch (NumberFormatException e) {
            // NumberFormatException becomes an IOException, so callers catch bad numbers and read
            // failures the same way; the bad token is already consumed.
            throw new IOException("Not an int: " + token);
        }
    }

    public long nextLong() throws IOException {
        String token = nextString();
        try {
            return Long.parseLong(token);
        } catch (NumberFormatException e) {
            throw new IOException("Not a long: " + token);
        }
    }

    /**
     * Drops the rest of the current line, so the next token comes from the line after it.
     */
    public void finishLine() {
        tokens = null;
    }

    public String readString() throws IOException {
        return nextString();
    }

    public int readInt() throws IOException {
        return nextInt();
    }

    public long readLong() throws IOException {
        return nextLong();
    }

    public void skipLine() {
        finishLine();
    }

    public void close() throws IOException {
        reader.close();
    }
}
