#!/usr/bin/env bash
# Does the Android build's resource step for Maven (see README): unpacks every AAR that
# maven-dependency-plugin copied to target/aars, puts their classes in target/aar-classes and
# lets Debian's aapt compile src/main/res with the AARs' res/ into R.java (app package and each
# library package) and the resource apk that Robolectric loads (target/resources.ap_).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$target/aar" "$target/aar-classes" "$target/gen-res" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/aar-classes" "$target/gen-res/values" "$target/generated-sources/r"
res=() pkgs=()
ids="$target/gen-res/values/aar_ids.xml"
echo '<resources>' > "$ids"
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # exit code 11: an empty jar
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$target/aar-classes" || [ $? = 11 ]; fi
  done
  # aapt 1 reads no <id name=".."/> (aapt2 form): rewrite it as an id item.
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' \
      -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
  # some libraries use @id/.. before they declare it: declare every id of their R.txt up front.
  [ ! -f "$dir/R.txt" ] || awk '$1 == "int" && $2 == "id" { print "  <item type=\"id\" name=\"" $3 "\"/>" }' "$dir/R.txt" >> "$ids"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # androidx.cardview's R.java is checked in (its ids pinned by res/values/public.xml).
  if [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ]; then pkgs+=("$pkg"); fi
done
rm -rf "$target/aar-classes/META-INF"
echo '</resources>' >> "$ids"
sort -u "$ids" -o "$ids.tmp" && { echo '<resources>'; grep '<item' "$ids.tmp"; echo '</resources>'; } > "$ids" && rm "$ids.tmp"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" -S "$target/gen-res" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
# aapt writes Manifest.java for the declared permission: the checked-in one stands.
rm -f "$target/generated-sources/r/br/com/alnevan/mobile/osb/express/Manifest.java"
