#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aar, makes R
# (for the app and each AAR's package) and target/resources.ap_ with Debian's aapt, and puts the
# AARs' classes into target/classes.
set -e
cd target
rm -rf aars && mkdir -p aars classes generated-sources/r
res="" packages=""
for aar in aar/*.aar; do
    dir=aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    [ ! -d "$dir/res" ] || res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F resources.ap_
