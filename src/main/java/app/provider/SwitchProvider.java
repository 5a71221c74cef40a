/*
 * Supplies one of several values, chosen by kind: the source itself, a holder around a data source
 * taken from a factory, the application from a module, a fixed host name, request headers that
 * identify the app, or a new default instance. The expected type of source depends on kind, and a
 * mismatch fails with a ClassCastException in get. Kinds 0, 2 and 3 return existing objects; the
 * other kinds build a new result on each call.
 */
package app.provider;

import com.google.firebase.FirebaseApp;

import app.util.SharedUtils;

import app.rpc.HeaderKey;
import app.rpc.HeaderMarshaller;
import app.rpc.Headers;
import app.rpc.KeyBase;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.fragment.app.ConsentUpdateListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;

import app.setup.ModuleConfig;

import app.messaging.DataSource;
import app.messaging.DataSourceHolder;

import app.encoding.BaseEncoder;

import app.factory.InstanceFactory;
import app.module.ApplicationModule;
import app.defaults.DefaultInstance;

public final class SwitchProvider implements Provider {
    public final int kind;
    public final Object source;

    /**
     * kind picks the branch in get; source is cast there to the type that branch expects.
     */
    public SwitchProvider(Object source, int k) {
        this.kind = k;
        this.source = source;
    }

    @Override
    public Object get() {
        Object src = this.source;
         switch (kind) {
            case 0 -> {
                return src;
            }
            case 1 -> {
                DataSource dataSource = (DataSource) ((InstanceFactory) src).get();
                return new DataSourceHolder(dataSource);
            }
            case 2 -> {
                Application application = ((ApplicationModule) src).application;
                SharedUtils.checkNotNull(application);
                return application;
            }
            case 3 -> {
               return  "firebaseinappmessaging.googleapis.com";
            }
            case 4 -> {
                ConsentUpdateListener registrar = (ConsentUpdateListener) src;
                HeaderMarshaller marshaller = Headers.ASCII_MARSHALLER;
                BitSet allowedChars = KeyBase.ALLOWED_CHARS;
                HeaderKey apiKeyHeader = new HeaderKey("X-Goog-Api-Key", marshaller);
                HeaderKey packageHeader = new HeaderKey("X-Android-Package", marshaller);
                HeaderKey certHeader = new HeaderKey("X-Android-Cert", marshaller);
                Headers headers = new Headers();
                // The headers are built anew on each call; the registrar's owner is read as the
                // FirebaseApp that supplies the context and the API key.
                FirebaseApp container = (FirebaseApp) registrar.owner;
                container.checkNotDeleted();
                Context context = container.applicationContext;
                String packageName = context.getPackageName();
                container.checkNotDeleted();
                headers.put(apiKeyHeader, container.options.apiKey);
                headers.put(packageHeader, packageName);
                container.checkNotDeleted();
                PackageManager packageManager = context.getPackageManager();
                // noHash stands for every case where no certificate hash can be made; the
                // certificate header is then left out.
                String noHash = null;

                PackageInfo packageInfo;
                try {
                    // Without GET_SIGNATURES packageInfo.signatures is not filled in.
                    packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                } catch (PackageManager.NameNotFoundException notFound) {
                    packageInfo = null;
                }

                Object certHash;
                if (packageInfo == null) {
                    certHash = noHash;
                } else {
                    Signature[] signatures = packageInfo.signatures;
                    // Only the first signature is hashed; a null array, an empty array or a null
                    // first entry leaves no hash.
                    if (signatures != null && signatures.length != 0 && signatures[0] != null) {
                        byte[] signatureBytes = signatures[0].toByteArray();

                        try {
                            // SHA-1 yields 20 bytes, so the base-16 text has 40 characters.
                            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatureBytes);
                            certHash = BaseEncoder.BASE16.upper().encode(digest);
                        } catch (NoSuchAlgorithmException noAlgorithm) {
                            certHash = noHash;
                        }
                    } else {
                        certHash = noHash;
                    }
                }

                // The API key and package headers are always added in this branch; the certificate
                // header is added only when a hash was made.
                if (certHash != null) {
                    headers.put(certHeader, (String) certHash);
                }

                return headers;
            }
            default -> {
                return new DefaultInstance();
            }

        }
    }

    /**
     * Builds a kind 1 provider, whose get wraps the factory's data source in a DataSourceHolder.
     */
    public SwitchProvider(ModuleConfig config, InstanceFactory factory) {
        this.kind = 1;
        this.source = factory;
    }
}
