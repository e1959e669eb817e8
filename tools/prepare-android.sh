#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes in target/classes, links src/main/res and the AARs' resources with Debian's
# aapt into one R class per package, writes Robolectric's test_config.properties, and copies the
# parts of src/main/java listed in the pom (first argument) and the stubs/ folders (second) into
# target/parts, the folder the compilers read, less the paths of the third argument.
set -euo pipefail
cd "$(dirname "$0")/.."
parts="$1"; stubs="${2:-}"; excludes="${3:-}"
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools

res_dirs=(); packages=(com.c114.common com.c114.news com.c114.forum com.c114.live com.c114.mine com.c114.recruit)
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.MF' 'META-INF/versions/*' 2>/dev/null || true
    done
    if [ -d "$dir/res" ]; then
      # aapt1 fixes: bare <id> items, format= on android: attrs, @id/ references in layouts
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
        {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
        's#<attr( [^>]*?)? format="[^"]*"( [^>]*?)?name="android:#<attr$1$2name="android:#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

for s in $stubs; do
  [ -d "stubs/$s/res" ] && res_dirs+=(-S "stubs/$s/res")
  [ -f "stubs/$s/package" ] && packages+=("$(cat "stubs/$s/package")")
done

rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_dirs[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" -F $t/app.ap_ >/dev/null

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.c114.c114__android
PROPS

rm -rf $t/parts; mkdir -p $t/parts
(cd src/main/java && for p in $parts; do cp --parents -r $p ../../../$t/parts/; done)
for x in $excludes; do rm -rf $t/parts/$x; done
for s in $stubs; do
  cp -r stubs/$s/src/. $t/parts/
  if [ -d stubs/$s/resources ]; then cp -r stubs/$s/resources/. $t/classes/; fi
done
