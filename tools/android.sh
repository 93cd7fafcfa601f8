#!/bin/bash
# Build step for the Android parts Maven has no plugin for: puts the AARs' classes on the class
# path, prepares their res/ for Debian's aapt (Android 10) and compiles the app's resources with
# them into target/resources.ap_, generating R for the app and each library package.
set -e
T=target
rm -rf $T/aar && mkdir -p $T/aar
for f in $T/aar-files/*.aar; do
  unzip -qo "$f" -d "$T/aar/$(basename "$f" .aar)"
done
rm -rf $T/aar-res $T/generated-sources/r $T/generated-sources/r-lib
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/generated-sources/r-lib
packages=com.renrodor.learnlanguage.education:app:app.resources:app.ratedialog.resources
res_args=()
for aar in $T/aar/*/; do
  name=$(basename "$aar")
  case $name in monitor) continue;; esac
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $T/classes
  for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d $T/classes; done
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages="$packages:$pkg"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
      -e '/android:lStar/d'
    find "$T/aar-res/$name" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    res_args+=(-S "$T/aar-res/$name")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J $T/generated-sources/r -F $T/resources.ap_
# Debian's framework-res predates android:lStar, so its lines were dropped above; the library's
# android:lStar slot reads the library's own lStar attribute instead. Javadoc is stripped to keep
# the R sources small, and the libraries' R classes go to r-lib, which only javac compiles.
find $T/generated-sources/r -name R.java -print0 | xargs -0 perl -0pi -e 's#/\*\*.*?\*/##gs; s#^(\s*)public static final int ColorStateListItem_lStar = (\d+);#$&\n$1public static final int ColorStateListItem_android_lStar = $2;#m'
for dir in $T/generated-sources/r/*/; do
  case $(basename "$dir") in com|app) ;; *) mv "$dir" $T/generated-sources/r-lib/ ;; esac
done
for dir in $T/generated-sources/r/com/*/; do
  case $(basename "$dir") in renrodor) ;; *) mkdir -p $T/generated-sources/r-lib/com && mv "$dir" $T/generated-sources/r-lib/com/ ;; esac
done
