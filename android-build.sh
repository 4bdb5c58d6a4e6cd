#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aar,
# puts their classes on the class path, links all resources with Debian's aapt into R.java files and
# target/resources.ap_, and tells Robolectric where the manifest and resource APK are.
set -euo pipefail
root=$(pwd)
t=$root/target
rm -rf "$t/aar/unpacked" "$t/generated-sources/r"
mkdir -p "$t/aar/unpacked" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/tmp"

unpack() { # $1: aar file, $2: folder its classes go to
    local d=$t/aar/unpacked/$(basename "$1" .aar)
    [ -d "$d" ] && return 0
    mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'
    done
    return 0
}

res=() packages=()
for a in "$t"/aar/main/*.aar; do
    unpack "$a" "$t/classes"
    d=$t/aar/unpacked/$(basename "$a" .aar)
    if [ -d "$d/res" ]; then
        # aapt v1 does not take <id name="x"/> in values
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$d/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for a in "$t"/aar/test/*.aar; do
    [ -f "$t/aar/main/$(basename "$a")" ] || unpack "$a" "$t/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.melvolix.learngermanvocabulary
EOF
