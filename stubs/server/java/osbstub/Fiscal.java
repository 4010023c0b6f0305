// Stand-in for the vendor's cloud service (OSB, CEP/localidade and central endpoints), used for runs
// and tests. This file holds the fiscal helpers of the stand-in: access keys and their check digit,
// CNPJ/CPF checks, UF codes and borders (MDF-e route), ICMS rates and the hand-made PDF.
package osbstub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Fiscal {
    private Fiscal() { }

    /** IBGE code of each UF, as used in the first two digits of access keys and municipality codes. */
    static final Map<String, String> UF_CODE = new LinkedHashMap<>();
    /** Land borders between UFs, used to check and compute the MDF-e percurso. */
    static final Map<String, List<String>> BORDERS = new HashMap<>();

    static {
        String[] codes = ("RO11 AC12 AM13 RR14 PA15 AP16 TO17 MA21 PI22 CE23 RN24 PB25 PE26 AL27 SE28 BA29 "
                + "MG31 ES32 RJ33 SP35 PR41 SC42 RS43 MS50 MT51 GO52 DF53").split(" ");
        for (String c : codes) UF_CODE.put(c.substring(0, 2), c.substring(2));
        String borders = "AC:AM,RO AL:BA,PE,SE AP:PA AM:AC,RO,MT,PA,RR BA:AL,SE,PE,PI,TO,GO,MG,ES CE:RN,PB,PE,PI "
                + "DF:GO,MG ES:BA,MG,RJ GO:DF,MG,BA,TO,MT,MS MA:PA,TO,PI MT:AM,PA,TO,GO,MS,RO MS:MT,GO,MG,SP,PR "
                + "MG:BA,ES,RJ,SP,MS,GO,DF PA:AP,AM,RR,MT,TO,MA PB:RN,CE,PE PR:SP,MS,SC PE:PB,CE,PI,BA,AL "
                + "PI:MA,CE,PE,BA,TO RJ:ES,MG,SP RN:CE,PB RS:SC RO:AC,AM,MT RR:AM,PA SC:PR,RS SP:MG,RJ,PR,MS "
                + "SE:AL,BA TO:MA,PI,BA,GO,MT,PA";
        for (String b : borders.split(" ")) {
            String[] p = b.split(":");
            for (String n : p[1].split(",")) {
                BORDERS.computeIfAbsent(p[0], k -> new ArrayList<>()).add(n);
                List<String> back = BORDERS.computeIfAbsent(n, k -> new ArrayList<>());
                if (!back.contains(p[0])) back.add(p[0]);
            }
        }
    }

    static String ufOfCode(String code) {
        for (Map.Entry<String, String> e : UF_CODE.entrySet()) if (e.getValue().equals(code)) return e.getKey();
        return null;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** Modulo 11 with weights 2..9 from the right; a remainder of 0 or 1 gives 0 (NF-e/CT-e/MDF-e keys). */
    static int keyDigit(String first43) {
        int sum = 0, w = 2;
        for (int i = first43.length() - 1; i >= 0; i--) {
            sum += (first43.charAt(i) - '0') * w;
            w = w == 9 ? 2 : w + 1;
        }
        int r = sum % 11;
        return r < 2 ? 0 : 11 - r;
    }

    /** Builds a 44-digit access key: cUF, AAMM, CNPJ, model, series, number, tpEmis 1, cNF, check digit. */
    static String buildKey(String uf, int year, int month, String cnpj, String model, int serie, long numero, long cNF) {
        String k = UF_CODE.getOrDefault(uf, "35") + String.format("%02d%02d", year % 100, month)
                + pad(digits(cnpj), 14) + model + pad(String.valueOf(serie), 3) + pad(String.valueOf(numero), 9)
                + "1" + pad(String.valueOf(Math.abs(cNF) % 100000000L), 8);
        return k + keyDigit(k);
    }

    /** Null when the key is well formed for the model, else the reason. */
    static String checkKey(String key, String model) {
        if (key == null || !key.matches("\\d{44}")) return "Chave de acesso deve ter 44 dígitos: " + key;
        if (model != null && !model.equals(key.substring(20, 22)))
            return "Chave de acesso " + key + " não é do modelo " + model;
        if (keyDigit(key.substring(0, 43)) != key.charAt(43) - '0')
            return "Dígito verificador inválido na chave " + key;
        if (ufOfCode(key.substring(0, 2)) == null) return "UF inválida na chave " + key;
        return null;
    }

    static String pad(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = s.length(); i < n; i++) b.append('0');
        return b.append(s).toString();
    }

    static boolean validCnpj(String c) {
        c = digits(c);
        if (c.length() != 14 || c.chars().distinct().count() == 1) return false;
        int[] w = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
        for (int n = 12; n <= 13; n++) {
            int s = 0;
            for (int i = 0; i < n; i++) s += (c.charAt(i) - '0') * w[i + 13 - n];
            int d = s % 11 < 2 ? 0 : 11 - s % 11;
            if (d != c.charAt(n) - '0') return false;
        }
        return true;
    }

    static boolean validCpf(String c) {
        c = digits(c);
        if (c.length() != 11 || c.chars().distinct().count() == 1) return false;
        for (int n = 9; n <= 10; n++) {
            int s = 0;
            for (int i = 0; i < n; i++) s += (c.charAt(i) - '0') * (n + 1 - i);
            int d = s % 11 < 2 ? 0 : 11 - s % 11;
            if (d != c.charAt(n) - '0') return false;
        }
        return true;
    }

    static boolean validCnpjCpf(String c) {
        return digits(c).length() == 11 ? validCpf(c) : validCnpj(c);
    }

    /** UFs crossed between two UFs (both excluded), by the fewest borders; empty when adjacent or equal. */
    static List<String> route(String from, String to) {
        if (from == null || to == null || from.equals(to) || !BORDERS.containsKey(from)) return new ArrayList<>();
        Map<String, String> prev = new HashMap<>();
        ArrayDeque<String> q = new ArrayDeque<>(List.of(from));
        prev.put(from, from);
        while (!q.isEmpty()) {
            String u = q.poll();
            if (u.equals(to)) break;
            for (String n : BORDERS.getOrDefault(u, List.of()))
                if (prev.putIfAbsent(n, u) == null) q.add(n);
        }
        List<String> path = new ArrayList<>();
        if (!prev.containsKey(to)) return path;
        for (String u = prev.get(to); !u.equals(from); u = prev.get(u)) path.add(u);
        Collections.reverse(path);
        return path;
    }

    static boolean adjacent(String a, String b) {
        return a.equals(b) || BORDERS.getOrDefault(a, List.of()).contains(b);
    }

    private static final Set<String> SOUTH_SOUTHEAST = Set.of("SP", "RJ", "MG", "PR", "SC", "RS");

    /** Interstate ICMS rate: 7% from S/SE (but ES) to N/NE/CO/ES, else 12%; 12% within the UF for transport. */
    static BigDecimal icmsRate(String ufOrigem, String ufDestino) {
        if (ufOrigem != null && ufDestino != null && !ufOrigem.equals(ufDestino)
                && SOUTH_SOUTHEAST.contains(ufOrigem) && !SOUTH_SOUTHEAST.contains(ufDestino))
            return new BigDecimal("7.00");
        return new BigDecimal("12.00");
    }

    /** Internal ICMS rate of a UF and its FCP share, for DIFAL. */
    static BigDecimal[] internalRate(String uf) {
        switch (uf == null ? "" : uf) {
            case "RJ": return new BigDecimal[]{new BigDecimal("20.00"), new BigDecimal("2.00")};
            case "MG": return new BigDecimal[]{new BigDecimal("18.00"), new BigDecimal("2.00")};
            case "BA": return new BigDecimal[]{new BigDecimal("20.50"), new BigDecimal("2.00")};
            case "PR": return new BigDecimal[]{new BigDecimal("19.50"), BigDecimal.ZERO.setScale(2)};
            case "RS": case "SC": return new BigDecimal[]{new BigDecimal("17.00"), BigDecimal.ZERO.setScale(2)};
            case "DF": return new BigDecimal[]{new BigDecimal("20.00"), BigDecimal.ZERO.setScale(2)};
            default: return new BigDecimal[]{new BigDecimal("18.00"), BigDecimal.ZERO.setScale(2)};
        }
    }

    static BigDecimal money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal pct(BigDecimal base, BigDecimal rate) {
        return base.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** Lower case without accents, for name matching ("São Paulo" matches "sao paulo"). */
    static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    static String formatCnpjCpf(String c) {
        c = digits(c);
        if (c.length() == 14) return c.replaceFirst("(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})", "$1.$2.$3/$4-$5");
        if (c.length() == 11) return c.replaceFirst("(\\d{3})(\\d{3})(\\d{3})(\\d{2})", "$1.$2.$3-$4");
        return c;
    }

    /** A one-page PDF (Helvetica, WinAnsi) with one text line per entry; accents are dropped. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 790 Td (").append(esc(title)).append(") Tj /F1 10 Tf");
        for (String l : lines) text.append(" 0 -16 Td (").append(esc(l)).append(") Tj");
        text.append(" ET");
        String content = text.toString();
        List<String> objs = List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String esc(String s) {
        String a = Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .replaceAll("[^\\x20-\\x7E]", "?");
        return a.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
