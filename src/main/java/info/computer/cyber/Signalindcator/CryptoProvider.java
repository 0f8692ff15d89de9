/*
 * Registers a deterministic SHA-1-based SecureRandom engine under its own provider, so a generator
 * seeded with fixed bytes gives back the same byte stream. The provider maps the service key to
 * the nested SHA1PRNG class name, and the security framework creates that class by reflection.
 * SHA1PRNG keeps its state, counter and leftover block behind synchronized methods, so concurrent
 * reads do not interleave blocks.
 */
package info.computer.cyber.Signalindcator;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;

/**
 * Provider named "Crypto" offering SecureRandom "SHA1PRNG". Once seeded, the generator gives the
 * same bytes for the same seed on every device, which CryptoUtils.deriveAesKey relies on to derive
 * the same backup key each time. The platform "Crypto" provider that used to do this is gone
 * after API 23.
 */
public class CryptoProvider extends Provider {

	public CryptoProvider() {
		super("Crypto", 1.0, "SHA1PRNG SecureRandom");
		// The value must be the binary class name. getName yields the CryptoProvider$SHA1PRNG form
		// a nested class needs, and the framework calls its public no-arg constructor.
		put("SecureRandom.SHA1PRNG", SHA1PRNG.class.getName());
		put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
	}

	/**
	 * The state is the SHA-1 digest of the seeds given so far, each new seed hashed together with
	 * the previous state. Output block n is SHA-1(state || n), with n as 8 big-endian bytes,
	 * starting at 0 after every setSeed. Bytes left over from a block are used by the next call,
	 * so the stream does not depend on how the reads are split. Used unseeded, it seeds itself
	 * from the platform's default SecureRandom.
	 */
	public static final class SHA1PRNG extends SecureRandomSpi {
		private static final long serialVersionUID = 1L;
		private byte[] state;
		private long counter;
		private byte[] block;
		private int blockPos;

		public SHA1PRNG() {
		}

		@Override
		protected synchronized void engineSetSeed(byte[] seed) {
			MessageDigest digest = newDigest();
			// A first seed is hashed alone. Later seeds are mixed with the previous state, so
			// seeding with A and then B differs from seeding with B alone.
			if (state != null) {
				digest.update(state);
			}
			digest.update(seed);
			state = digest.digest();
			// Resetting counter and block restarts output at block 0, so the same sequence of
			// seeds always gives the same bytes.
			counter = 0;
			block = null;
			blockPos = 0;
		}

		@Override
		protected synchronized void engineNextBytes(byte[] bytes) {
			// Only the unseeded case draws on platform entropy. Once seeded, the output is fully
			// set by the seeds.
			if (state == null) {
				engineSetSeed(new SecureRandom().generateSeed(20));
			}
			for (int i = 0; i < bytes.length; i++) {
				// Each SHA-1 block is 20 bytes. Reading 30 bytes uses all of block 0 and the first
				// 10 bytes of block 1, and the other 10 are left for the next call.
				if (block == null || blockPos == block.length) {
					MessageDigest digest = newDigest();
					digest.update(state);
					// Feeds the counter as 8 big-endian bytes, so counter 1 gives seven zero bytes
					// and then 0x01.
					for (int shift = 56; shift >= 0; shift -= 8) {
						digest.update((byte) (counter >>> shift));
					}
					counter++;
					block = digest.digest();
					blockPos = 0;
				}
				bytes[i] = block[blockPos++];
			}
		}

		@Override
		protected byte[] engineGenerateSeed(int numBytes) {
			// Seed generation ignores this generator's own state and seeds.
			return new SecureRandom().generateSeed(numBytes);
		}

		private static MessageDigest newDigest() {
			try {
				return MessageDigest.getInstance("SHA-1");
			} catch (NoSuchAlgorithmException e) {
				// Wrapped unchecked so that callers need not handle NoSuchAlgorithmException.
				throw new IllegalStateException(e);
			}
		}
	}
}
