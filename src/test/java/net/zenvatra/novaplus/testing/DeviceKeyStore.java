/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStore and AES KeyGenerator services
 * share one static map from alias to key. An AES KeyGenerator initialised with a
 * KeyGenParameterSpec takes only the alias from it, makes a 256-bit key through SunJCE and files
 * it under that alias, and KeyStore lookups by that alias then return the same key object. Nothing
 * is persisted: load does nothing and no entry has a certificate.
 */
package net.zenvatra.novaplus.testing;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The phone's AndroidKeyStore, which Robolectric lacks: its AES key generator makes a key under the spec's alias, and
 * the store hands it back by alias for as long as the process runs (the app's files live no longer here).
 */
public final class DeviceKeyStore extends Provider {
  /**
   * Static, so every Generator and Store instance the JCA creates sees the same entries; a new key
   * under an existing alias replaces the old one.
   */
  private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

  private DeviceKeyStore() {
    super("AndroidKeyStore", "1.0", "the phone's key store");
    // The JCA builds these classes by reflection from their names, which is why both are public
    // static nested classes with no-argument constructors.
    put("KeyStore.AndroidKeyStore", Store.class.getName());
    put("KeyGenerator.AES", Generator.class.getName());
  }

  /** Installs the store for this sandbox, once: an earlier test class's store (another class loader) is replaced. */
  public static void install() {
    // The instanceof check is made against this class loader's DeviceKeyStore, so a provider left
    // by another loader fails it and is removed; removeProvider does nothing when no provider has
    // that name.
    if (!(Security.getProvider("AndroidKeyStore") instanceof DeviceKeyStore)) {
      Security.removeProvider("AndroidKeyStore");
      Security.addProvider(new DeviceKeyStore());
    }
  }

  public static final class Generator extends KeyGeneratorSpi {
    /**
     * Stays null until the spec init runs; generating before that would put a null key into the
     * ConcurrentHashMap, which throws NullPointerException.
     */
    private String alias;

    @Override
    protected void engineInit(SecureRandom random) {
      throw new UnsupportedOperationException("the key store makes keys from a KeyGenParameterSpec");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
      // Any other spec type fails this cast with ClassCastException, and the spec's settings other
      // than the alias are ignored.
      alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
    }

    @Override
    protected void engineInit(int keySize, SecureRandom random) {
      // A size-only init is rejected like the random-only one, because no alias would be known.
      engineInit(random);
    }

    @Override
    protected SecretKey engineGenerateKey() {
      try {
        // Naming SunJCE keeps this lookup from reaching this provider's own AES generator.
        KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
        generator.init(256);
        SecretKey key = generator.generateKey();
        KEYS.put(alias, key);
        return key;
      } catch (java.security.GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  public static final class Store extends KeyStoreSpi {
    @Override
    public Key engineGetKey(String alias, char[] password) {
      // The password is ignored, and an unknown alias gives null.
      return KEYS.get(alias);
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
      return null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
      return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
      return null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      KEYS.put(alias, key);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void engineDeleteEntry(String alias) {
      KEYS.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
      // The enumeration reads the live concurrent key set, so keys added or removed meanwhile may
      // or may not show.
      return Collections.enumeration(KEYS.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
      return KEYS.containsKey(alias);
    }

    @Override
    public int engineSize() {
      return KEYS.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
      return KEYS.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
      return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
      return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
      throw new UnsupportedOperationException();
    }

    /**
     * Empty, so the KeyStore.load(null) the JCA requires before use succeeds and leaves the map's
     * keys in place.
     */
    @Override
    public void engineLoad(InputStream stream, char[] password) {
    }
  }
}
