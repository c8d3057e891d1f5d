/*
 * Checks that a TLS peer's leaf certificate names the requested host. verify rejects non-ASCII
 * hosts, takes the first peer certificate and passes it to verifyHostname. verifyHostname compares
 * IP literals against IP-address alternative names, and other hosts against DNS alternative names
 * with at most one leading wildcard label. getSubjectAltNames filters the certificate's
 * alternative names by their numeric tag. isAscii compares a UTF-8 byte count with the character
 * count.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        // A non-ASCII host fails before any certificate is read.
        if (!isAscii(host)) {
            return false;
        }
        try {
            Certificate[] certificates = session.getPeerCertificates();
            X509Certificate certificate = (X509Certificate) certificates[0];

            return verifyHostname(host, certificate);
        } catch (SSLException e) {
            return false;
        }
    }

    public static boolean verifyHostname(String host, X509Certificate certificate) {

        // IP addresses are matched against the IP address alternative names
        if (HostNames.INSTANCE.isIpAddress(host)) {
            // The host and each IP alternative name both go through HostNames.canonicalize before
            // the string comparison, and a null result for the host fails the check.
            String hostAddress = HostNames.canonicalize(host);
            if (hostAddress == null) {
                return false;
            }
            for (Object altName : getSubjectAltNames(certificate, SUBJECT_ALT_NAME_IP_ADDRESS)) {
                if (hostAddress.equals(HostNames.canonicalize((String) altName))) {
                    return true;
                }
            }
            return false;
        }

        // Hostname matching is case-insensitive.
        if (isAscii(host)) {
            Locale locale = Locale.US;
            // Locale.US keeps the lowercasing independent of the default locale's case rules.
            host = host.toLowerCase(locale);
        }

        for (Object altName : getSubjectAltNames(certificate, SUBJECT_ALT_NAME_DNS)) {
            String cn = (String) altName;

            // Empty hosts or names, and any that start with a dot or end with two dots, are
            // skipped instead of compared.
            if (host.length() == 0
                    || StringFunctionsKt.startsWithIgnoreCase(host, ".", false)
                    || StringFunctionsKt.endsWithIgnoreCase(host, "..", false)
                    || cn == null
                    || cn.length() == 0
                    || StringFunctionsKt.startsWithIgnoreCase(cn, ".", false)
                    || StringFunctionsKt.endsWithIgnoreCase(cn, "..", false)
            ) {
                continue;
            }

            String hostName = host;
            // Both sides get a trailing dot, so "a.b" and "a.b." compare equal.
            if (!StringFunctionsKt.endsWithIgnoreCase(host, ".", false)) {
                hostName = host.concat(".");
            }
            if (!StringFunctionsKt.endsWithIgnoreCase(cn, ".", false)) {
                cn = cn.concat(".");
            }
            if (isAscii(cn)) {
                Locale locale = Locale.US;
                cn = cn.toLowerCase(locale);
            }

            if (!StringsKt.contains(cn, "*", false)) {
                // Not a wildcard, match using equals
                if (hostName.equals(cn)) {
                    return true;
                }
                continue;
            }

            // The only asterisk must lead the first label.
            if (
                    StringFunctionsKt.startsWithIgnoreCase(cn, "*.", false) &&
                    StringsKt.indexOf(cn, '*', 1, false) == -1 &&
                    hostName.length() >= cn.length() &&
                    !"*.".equals(cn)
            ) {
                // Drop the asterisk
                String suffix = cn.substring(1);

                // For example, cn "*.b.c." gives suffix ".b.c.". Host "a.b.c." ends with it and
                // the remaining "a" has no dot, so it matches, while "x.a.b.c." fails the
                // lastIndexOf check below.
                if (StringFunctionsKt.endsWithIgnoreCase(hostName, suffix, false)) {
                    // The asterisk must stand for a single label.
                    int suffixOffset = hostName.length() - suffix.length();
                    if (suffixOffset <= 0) {
                        return true;
                    }
                    suffixOffset--;
                    // A dot found by searching backwards from just before the suffix means the
                    // wildcard would cover more than one label, so there is no match.
                    if (StringsKt.lastIndexOf(hostName, '.', suffixOffset, false) == -1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * These are the X.509 GeneralName tags returned by getSubjectAlternativeNames: 2 is dNSName
     * and 7 is iPAddress.
     */
    private static final int SUBJECT_ALT_NAME_DNS = 2;
    private static final int SUBJECT_ALT_NAME_IP_ADDRESS = 7;

    /**
     * Returns the second element of each alternative-name entry whose first element equals type.
     * Entries shorter than two or with a null value are skipped, and a missing list or a
     * CertificateParsingException yields an empty list.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        try {
            Collection subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return EmptyLists.INSTANCE;
            }

            List result = new ArrayList();

            for (Object o : subjectAltNames) {
                List entry = (List) o;
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Object altNameType = entry.get(0);
                // Intrinsics.areEqual compares the boxed type with the entry's tag using equals.
                if (!Intrinsics.areEqual(altNameType, type)) {
                    // Type does not match
                    continue;
                }
                Object altName = entry.get(1);
                if (altName == null) {
                    continue;
                }
                result.add((String) altName);
            }
            return result;
        } catch (CertificateParsingException e) {
            return EmptyLists.INSTANCE;
        }
    }

    /**
     * True when the UTF-8 size of the text equals its length, i.e. every character is ASCII.
     */
    public static boolean isAscii(String text) {
        // Counts UTF-8 bytes: 1 below 128, 2 below 2048, 4 for a high and low surrogate pair, 1
        // for a lone surrogate, and 3 otherwise. For example, "aé" has length 2 but 3 bytes, so
        // the result is false.
        int length = text.length();

        int endIndex = text.length();
        if (endIndex >= 0) {
            if (endIndex <= text.length()) {
                long utf8Size = 0L;

                int i = 0;
                while (i < endIndex) {
                    char c = text.charAt(i);
                    if (c < 128) {
                        utf8Size += 1L;
                    } else {
                        long byteCount;
                        if (c < 2048) {
                            byteCount = 2L;
                        } else {
                            if (c >= '\ud800' && c <= '\udfff') {
                                int next = i + 1;
                                char low;
                                if (next < endIndex) {
                                    low = text.charAt(next);
                                } else {
                                    low = '\0';
                                }
                                if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                                    // A surrogate pair takes four bytes
                                    utf8Size += 4L;
                                    i += 2;
                                    continue;
                                }
                                utf8Size += 1L;
                                i = next;
                                continue;
                            }
                            byteCount = 3L;
                        }
                        utf8Size += byteCount;
                    }
                    i++;
                }

                return length == (int) utf8Size;
            }
            StringBuilder builder = MessageBuilder.start(endIndex, "endIndex > string.length: ", " > ");
            ArgumentErrors.reportLength(text.length(), builder);
            return false;
        }
        ArgumentErrors.report(MessageText.join(endIndex, "endIndex < beginIndex: ", " < 0"));
        return false;
    }

}
