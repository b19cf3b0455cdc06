#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied into target/aars, builds the
# shipped databases from their SQL sources, links the resources with Debian's aapt (R for both
# packages) and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-unpacked $t/generated-sources/r $t/assets
mkdir -p $t/aar-unpacked $t/generated-sources/r $t/assets $t/classes $t/test-classes/com/android/tools

res_args=()
packages=()
unpack() { # aar, class output folder
  local name dir
  name=$(basename "$1" .aar)
  dir=$t/aar-unpacked/$name
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # unzip warns (exit 0) of each exclusion a jar has no match for
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/*' '*/R.class' '*/R$*.class' 2>/dev/null; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 does not read aapt2's <id name=.../> shorthand
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $t/assets/
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
}
for aar in $t/aars/main/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/aars/test/*.aar; do
  [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" $t/test-classes
done

# databases shipped in assets, made from their readable SQL sources
[ -d src/main/assets ] && cp -r src/main/assets/. $t/assets/
for sql in src/main/db/*.sql; do
  db=$t/assets/$(basename "$sql" .sql)
  rm -f "$db"
  sqlite3 "$db" < "$sql"
done

extra=$(IFS=:; echo "${packages[*]}"):learnenglish.com.audiobook.grammar
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" -A $t/assets \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=learnenglish.com.learnenglishpodcasts
EOF
