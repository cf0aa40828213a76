#!/bin/bash
# Unzips the AARs that maven-dependency-plugin copied to target/aar: their classes go onto the
# class path (Robolectric's test AARs onto the test class path), their resources are compiled
# with aapt2 and linked with the app's into target/app.apk and the R classes of every package.
set -e
T=target
mkdir -p $T/classes $T/test-classes $T/res $T/generated-sources/r
packages=most.betruth.crfun
libs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    classes=$T/classes
    case $name in monitor-*|espresso-idling-resource-*) classes=$T/test-classes ;; esac
    # The project has its own TextInputLayout: Material's is left out.
    case $name in
      material-*) unzip -qo "$dir/classes.jar" -d $classes \
        -x 'com/google/android/material/textfield/TextInputLayout.class' \
        'com/google/android/material/textfield/TextInputLayout$*.class' ;;
      *) [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d $classes ;;
    esac
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f $T/res/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/res/$name.zip
    libs+=(-R $T/res/$name.zip)
  fi
  if [ -s "$dir/R.txt" ]; then
    packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml -o $T/app.apk --java $T/generated-sources/r \
  --extra-packages "$packages" --auto-add-overlay "${libs[@]}" -R $T/res/app.zip
