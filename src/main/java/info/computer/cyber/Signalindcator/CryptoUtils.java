/*
 * Static helpers that turn a password string into raw AES key bytes, encrypt or decrypt byte
 * arrays with such bytes, and load a whole file into memory. The array returned by deriveAesKey is
 * in the form that encrypt and decrypt take as their raw key. The methods share no state.
 */
package info.computer.cyber.Signalindcator;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

	/**
	 * The password's UTF-8 bytes seed a SHA1PRNG generator. That generator then supplies the
	 * randomness for a 128-bit AES KeyGenerator, so the returned array is 16 bytes long.
	 */
	public static byte[] deriveAesKey(String Password)
			throws UnsupportedEncodingException, NoSuchAlgorithmException,
			NoSuchProviderException {
		byte[] key = Password.getBytes("UTF-8");
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		SecureRandom sr = null;
		// Above API 23 the provider is passed as a CryptoProvider object; on older releases it is
		// looked up by the registered name instead.
		if (Build.VERSION.SDK_INT > 23) {
			sr = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());
		} else {
			sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		}
		// The seed must be set before sr is handed to kgen and the key is generated, so the
		// password feeds the randomness the key is drawn from.
		sr.setSeed(key);
		kgen.init(128, sr);
		SecretKey skey = kgen.generateKey();
		return skey.getEncoded();

	}

	/**
	 * raw must be 16, 24 or 32 bytes, or init throws InvalidKeyException. The transformation is
	 * the provider's default for plain "AES", and decrypt must run under the same default.
	 */
	public static byte[] encrypt(byte[] raw, byte[] clear)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		return cipher.doFinal(clear);
	}

	public static byte[] decrypt(byte[] raw, byte[] encrypted)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		return cipher.doFinal(encrypted);
	}

	/**
	 * Sizes the buffer from the length the file reports at call time and issues a single read into
	 * it. Returns null when the file cannot be opened or an I/O error occurs.
	 */
	public static byte[] readFileBytes(String filename) {
		byte[] buffer;

		File file = new File(filename);
		buffer = new byte[(int) file.length()];

		try {
			BufferedInputStream f = new BufferedInputStream(
					new FileInputStream(file));

			f.read(buffer, 0, buffer.length);
			f.close();
		} // try
		catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} // catch
		catch (IOException e1) {
			e1.printStackTrace();
			return null;
		} // catch

		return buffer;
	}

}
