#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml): unpacks the AARs onto the class paths,
# links the app's resources with every AAR's resources through Debian's aapt, writes R for the app,
# for the 麦子游 module and for each library whose code uses its own R, points Robolectric at
# the linked resources and hands stubs/server to the tests.
# Usage: android-res.sh <project dir> <build dir>
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
aars=$out/aars
gen=$out/generated-sources/r
rm -rf "$aars" "$gen" "$out/res-app" "$out/server-src"
mkdir -p "$aars" "$gen" "$out/classes" "$out/test-classes/com/android/tools"

# aapt v1 does not take some newer resource syntax: rewrite copies of the resources.
rewrite() {
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
}

libs=()
unpack() { # $1 = AAR path, $2 = classes dir
  local dir=$aars/$(basename "$1" .aar)
  mkdir -p "$dir"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    mkdir -p "$dir/classes"
    unzip -qo "$jar" -d "$dir/classes"
  done
  if [ -d "$dir/classes" ]; then
    rm -f "$dir/classes/META-INF/MANIFEST.MF"
    cp -r "$dir/classes/." "$2"
  fi
  if [ -d "$dir/res" ]; then
    rewrite "$dir/res"
    libs+=(-S "$dir/res")
  fi
}
IFS=: read -ra main_aars < "$out/aar-main.txt" || true
IFS=: read -ra test_aars < "$out/aar-test.txt" || true
for a in "${main_aars[@]}"; do [ -n "$a" ] && unpack "$a" "$out/classes"; done
for a in "${test_aars[@]}"; do [ -n "$a" ] && unpack "$a" "$out/test-classes"; done

cp -r "$base/src/main/res" "$out/res-app"
rewrite "$out/res-app"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$out/res-app" "${libs[@]}" --extra-packages com.mbdj.xiaofeiniusdk \
  -J "$gen" --output-text-symbols "$out" -F "$out/app.ap_"

# One R per library package whose code names its own R, with the app's final ids.
for dir in "$aars"/*/; do
  [ -s "$dir/R.txt" ] && [ -d "$dir/classes" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ "$pkg" != com.mi.huan ] || continue
  grep -rqaF "${pkg//.//}/R\$" "$dir/classes" || continue
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); value[$2 " " $3] = v; next }
    ($2 " " $3) in value { names[$2] = names[$2] $1 " " $3 "\t" value[$2 " " $3] "\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (type in names) {
        print "  public static final class " type " {"
        n = split(names[type], lines, "\n")
        for (i = 1; i < n; i++) {
          split(lines[i], part, "\t"); split(part[1], decl, " ")
          if (decl[1] == "int[]") print "    public static final int[] " decl[2] " = " part[2] ";"
          else print "    public static final int " decl[2] " = " part[2] ";"
        }
        print "  }"
      }
      print "}"
    }' "$out/R.txt" "$dir/R.txt" > "$gen/${pkg//.//}/R.java"
done

# The tests run stubs/server in-process: a source root whose folders match its package.
mkdir -p "$out/server-src/stubs"
cp -r "$base/stubs/server" "$out/server-src/stubs/"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.mi.huan
PROPS
